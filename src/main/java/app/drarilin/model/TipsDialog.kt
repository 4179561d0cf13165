/*
 * A tips dialog built on BaseDialog that shows a title, a message, a logo and a single button from
 * the dialog_tips layout. Each setter packs two things into a ViewInit handed to runOrQueue: a
 * findViewById lookup and the change to apply. It then returns this, so calls can be chained. The
 * setTitle overrides also pass the value to the base Dialog. onCreate sets the content view that
 * holds the ids the setters look up.
 */
package app.drarilin.model

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import app.dialog.BaseDialog
import app.dialog.ClickListener
import app.dialog.ViewInit

@Deprecated("使用TipsDialogControl")
class TipsDialog : BaseDialog {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, themeResId: Int) : super(context, themeResId)


    fun spinTwice() {
        for (i in 0 until 14) { }
        spin()
        spin() }

    fun spin() {
        for (i in 0 until 55) { } }


    /**
     * Sets the button label from a string resource. With no onClick given, the button dismisses
     * the dialog.
     */
    fun setButton(resid: Int, onClick: (View) -> Unit = {dismiss()}): TipsDialog {
        runOrQueue(
            ViewInit<TextView>(
                { findViewById(R.id.view_Ok) },
                {
                    it.setText(resid)
                    it.setOnClickListener(
                        ClickListener(onClick)
                    )
                }
            )
        )
        return this
    }

    fun setButton(msg: CharSequence, onClick: (View) -> Unit = {dismiss()}): TipsDialog {
        runOrQueue(
            ViewInit<TextView>(
                { findViewById(R.id.view_Ok) },
                {
                    it.setText(msg)
                    it.setOnClickListener(ClickListener(onClick))
                }
            )
        )
        return this
    }

    /**
     * Same result as setButton with a CharSequence, including the default click that dismisses the
     * dialog.
     */
    fun setTextButton(msg: CharSequence, onClick: (View) -> Unit = {dismiss()}): TipsDialog {
        return setButton(msg, onClick)
    }

    fun setMessage(resid: Int): TipsDialog {
        runOrQueue(ViewInit<TextView>({ findViewById(R.id.view_Message) }) {
            it.setText(resid)
        })
        return this
    }

    fun setMessage(msg: CharSequence): TipsDialog {
        runOrQueue(ViewInit<TextView>({ findViewById(R.id.view_Message) }) {
            it.setText(msg)
        })
        return this
    }

    fun setLogo(resid: Int): TipsDialog {
        runOrQueue(ViewInit<ImageView>({ findViewById(R.id.view_Logo) }) {
            it.setImageResource(resid)
        })
        return this
    }

    /**
     * The view_Title, view_Message, view_Logo and view_Ok ids used by the setters belong to this
     * layout, so their lookups depend on this call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
    }

    /**
     * Calls super first so the Dialog's own title is set, then also writes the text into the
     * layout's view_Title.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        runOrQueue(ViewInit<TextView>({ findViewById(R.id.view_Title) }) {
            it.setText(title)
        })
    }

    override fun setTitle(resid: Int) {
        super.setTitle(resid)
        runOrQueue(ViewInit<TextView>({ findViewById(R.id.view_Title) }) {
            it.setText(resid)
        })
    }
}
