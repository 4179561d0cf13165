/*
 * Dialog base that starts non-cancelable, holds view setup until a content view exists, and skips
 * show and dismiss when ContextValidator rejects the context. runOrQueue runs a ViewInit at once
 * if its view can already be found and queues it otherwise. Each setContentView override then runs
 * the queue and clears it, so queued inits fire only after the layout is in place.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.time.ContextValidator
import app.main.model.R

@Deprecated("使用BaseDialog2")
open class BaseDialog @JvmOverloads constructor(
    context: Context?,
    themeResId: Int = R.style.base_dialog
) : Dialog(context, themeResId) {
    private val pendingInits = ArrayList<ViewInit<*>>()
    var cancelableFlag = false

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun runOrQueue(inits: ViewInit<*>) {
        if (!inits.hasView()) {
            this.pendingInits += inits
        } else {
            inits.call()
        }
    }

    fun applyWindowStyle() {
        window.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(0))
            // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
            setLayout(-1, -1)
        }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        // Dialog offers no getter for this setting, so it is kept here for onKeyDown to read.
        cancelableFlag = flag
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        pendingInits.forEach { it.call() }
        pendingInits.clear()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        pendingInits.forEach { it.call() }
        pendingInits.clear()
    }

    override fun show() {
        if (ContextValidator.isContextValid(context)) {
            super.show()
        }
    }

    override fun dismiss() {
        if (ContextValidator.isContextValid(context)){
            super.dismiss()
        }


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed while the dialog is non-cancelable; other keys go to the default
        // handling.
        if (!cancelableFlag && keyCode == KeyEvent.KEYCODE_BACK) {
            //防止返回键关闭对话框
            return true

        }
        return super.onKeyDown(keyCode, event)
    }

}
