/*
 * A Switch whose state changes can be vetoed by an optional interceptor callback, with a separate
 * method that sets the state directly and skips the veto. Every setChecked call, including the one
 * CompoundButton makes when a user tap toggles it, passes through the interceptor first. It also
 * keeps a lazily created id-to-view cache.
 */
package app.drarilin.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch

class SwitchWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Switch(context, attrs) {
    /**
     * Called with the switch and the requested state. Returning true blocks the change, so
     * returning true for newChecked = true keeps an unchecked switch off.
     */
    var mCheckedInterceptor: ((SwitchWrapper, Boolean) -> Boolean)? = null
    private var viewCache: HashMap<Int, View?>? = null

    fun idleOne() {
        idleFive()
        for (i in 0 until 75) {
        }
    }

    fun idleTwo() {
        for (i in 0 until 19) {
        }
        idleSeven()
    }

    fun idleThree() {
        for (i in 0 until 70) {
        }
        idleSeven()
    }

    fun idleFour() {
        idleOne()
        for (i in 0 until 55) {
        }
    }


    /**
     * 设置选中状态，支持通过拦截器控制。
     * 拦截器返回 true 时不进行默认切换；返回 false 或未设置拦截器时继续默认逻辑。
     */
    override fun setChecked(newChecked: Boolean) {
        // With no interceptor set, the elvis operator yields false and the default change
        // proceeds.
        val intercepted = mCheckedInterceptor?.invoke(this, newChecked) ?: false
        if (!intercepted) {
            super.setChecked(newChecked)
        }
    }

    /**
     * 忽略拦截器直接设置状态。
     */
    fun setCheckedIgnoreInterceptor(newChecked: Boolean) {
        // Goes straight to the superclass, so the interceptor is not consulted.
        super.setChecked(newChecked)
    }

    /**
     * 设置拦截器，返回 true 表示拦截（不执行默认状态改变）。
     */
    fun setCheckedInterceptor(interceptor: (SwitchWrapper, Boolean) -> Boolean) {
        mCheckedInterceptor = interceptor
    }

    /**
     * 清除 findViewById 视图缓存。
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    fun idleFive() {
        for (i in 0 until 64) {
        }
    }

    fun idleSix() {
        for (i in 0 until 81) {
        }
    }

    fun idleSeven() {
        for (i in 0 until 19) {
        }
    }

    fun idleEight() {
        for (i in 0 until 93) {
        }
    }


    /**
     * Looked-up views are stored by id. Null results are stored too, so an id that is not found is
     * searched again on each call.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View?>(id)
            viewCache!![id] = view
        }
        return view as T?
    }

}
