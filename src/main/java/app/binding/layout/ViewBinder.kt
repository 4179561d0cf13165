/*
 * Reads the layout and model ids from the LayoutRes and ModelId annotations on the target's
 * runtime class, and inflates the annotated layout. If the annotation is missing, the id methods
 * return -1 and the view methods return null.
 */
package app.binding.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * ViewModel or Activity 绑定的 layout Id
 */
object ViewBinder {

    fun <T : Any> getLayoutId(target: T): Int {
        val layout = target::class.java.getAnnotation(LayoutRes::class.java)
        return layout?.value ?: -1
    }

    /**
     * 创建并返回视图
     */
    fun <T : Any> createView(target: T, inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates without attaching to container, so the caller must add the returned view
        // itself.
        return inflateView(target, inflater, container, false)
    }

    /**
     * 当前视图是否加入到 container 中
     */
    fun <T : Any> inflateView(target: T, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View? {
        val layout = target::class.java.getAnnotation(LayoutRes::class.java)
        return layout?.let {
            inflater.inflate(layout.value, container, attachToRoot)
        }
    }

    fun <T : Any> getModelId(target: T): Int {
        val layout = target::class.java.getAnnotation(ModelId::class.java)
        return layout?.value ?: -1
    }
}
