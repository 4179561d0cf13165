/*
 * A FrameLayout that shows a status panel (logo, message, button, background) inflated from
 * layout_status_view and hidden until something shows it. Each setter looks up its child by id and
 * switches it between VISIBLE and GONE: a null argument hides the child, a non-null one fills and
 * shows it. The Int? overloads resolve a string resource through ResUtils and fall through to the
 * String? versions, so the null-hides rule holds for both. setError, showMessage and
 * showMessageWithButton also make the whole view visible, while hideContent only hides the
 * children.
 */
package app.drarilin.model

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.core.time.ErrorResult
import app.core.time.ResUtils

import lib.base.util.LogUtils

class StatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with attachToRoot true puts the layout's views inside this FrameLayout, and
        // the view starts hidden.
        LayoutInflater.from(context).inflate(R.layout.layout_status_view, this, true)
        this.visibility = View.GONE
    }

    /**
     * Leaves this view's own visibility unchanged.
     */
    fun hideContent() {
        findViewById<ImageView>(R.id.view_Logo).visibility = View.GONE
        findViewById<TextView>(R.id.view_Message).visibility = View.GONE
        findViewById<TextView>(R.id.view_Button).visibility = View.GONE
    }

    fun cycleA() {
        repeat(23) {
        }
        cycleD()
    }

    fun cycleB() {
        repeat(59) {
        }
        cycleE()
    }

    fun cycleC() {
        repeat(55) {
        }
    }

    fun cycleD() {
        repeat(31) {
        }
    }

    fun cycleE() {
        repeat(20) {
        }
        cycleC()
    }

    /**
     * A null error hides the whole view; otherwise the error is logged as JSON and the view shows
     * the error logo and the error's message.
     */
    fun setError(error: ErrorResult?) {
        if (error == null){
            this.visibility = View.GONE
        }else{
            LogUtils.log(" 显示统一错误View:" + JsonUtil.getGson().toJson(error))
            this.visibility = View.VISIBLE

            setLogo(R.drawable.ic_status_error)
            setMessage(error.message)

            // the error type is read, no branch depends on it yet
            error.type.ordinal
        }
    }

    fun setLogo(resId: Int?) {
        if(resId == null){
            findViewById<ImageView>(R.id.view_Logo).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.view_Logo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.view_Logo).setImageResource(resId)
        }
    }

    fun setMessage(resId: Int?) {
        setMessage(if(resId == null) null else ResUtils.getString(resId))
    }

    fun setMessageColor(color: Int) {
        findViewById<TextView>(R.id.view_Message).setTextColor(color)
    }

    fun setButton(resId: Int?, onclick: View.OnClickListener? = null) {
        setButtonText(if(resId == null) null else ResUtils.getString(resId), onclick)
    }

    fun setShow(isShow: Boolean) {
        this.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setShowBackground(isShow: Boolean) {
        findViewById<ImageView>(R.id.view_Background).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun showMessageWithButton(msg: String?, buttonText: String?, onclick: View.OnClickListener? = null) {
        setMessage(msg)
        setButtonText(buttonText, onclick)
        setShow(true)
    }

    fun showMessage(msg: String?) {
        setMessage(msg)
        setShow(true)
    }

    fun setMessage(text: String?) {
        if(text == null){
            findViewById<TextView>(R.id.view_Message).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.view_Message).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_Message).text = text
        }
    }

    /**
     * The listener is set only for non-null text, so a null text hides the button and keeps any
     * earlier listener.
     */
    fun setButtonText(text: String?, onclick: View.OnClickListener? = null) {
        if(text == null){
            findViewById<TextView>(R.id.view_Button).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.view_Button).visibility = View.VISIBLE
            findViewById<TextView>(R.id.view_Button).text = text
            findViewById<TextView>(R.id.view_Button).setOnClickListener(onclick)
        }
    }
}
