/*
 * Builds a title bar in code. A back button that starts hidden is pinned to the start edge, and a
 * single-line title is centred in the frame. Both views share one text colour, which setStyle
 * sets. Callers set the title, can show the back button with an icon and a click callback, and can
 * add drawables beside the title. Construction ends by applying the DARK style, so text is white
 * until setStyle is called again.
 */
package app.common.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.arthandroidog.projects.precise.R
import lib.base.util.ScreenUtils
import lib.common.utils.callback.Action1

/**
 * 标题栏：左侧返回按钮（图标 + 文字）+ 居中标题（标题两侧可带图标）
 */
class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each style carries only the text colour, which is applied to both the title and the back
     * button.
     */
    enum class Style(val textColor: Int) {
        LIGHT(Color.BLACK),
        DARK(Color.WHITE)
    }

    private val leftButton = TextView(context)
    private val titleView = TextView(context)

    init {
        // The same 48dp value is the bar's minimum height and the back button's fixed height, so
        // the button fills the bar vertically.
        val barHeight = ScreenUtils.dp2px(48f)
        minimumHeight = barHeight
        leftButton.gravity = Gravity.CENTER_VERTICAL
        leftButton.setText(R.string.text_back)
        leftButton.compoundDrawablePadding = ScreenUtils.dp2px(4f)
        leftButton.setPadding(ScreenUtils.dp2px(12f), 0, ScreenUtils.dp2px(12f), 0)
        // The back button stays hidden until setLeftButton supplies an icon.
        leftButton.visibility = View.GONE
        addView(leftButton, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.gravity = Gravity.CENTER
        titleView.maxLines = 1
        titleView.compoundDrawablePadding = ScreenUtils.dp2px(4f)
        // Gravity.CENTER in the frame layout params centres the title in the whole bar, whether or
        // not the back button is visible.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Runs after both views exist and are added, so both receive the colour.
        setStyle(Style.DARK)
    }

    fun setStyle(style: Style) {
        titleView.setTextColor(style.textColor)
        leftButton.setTextColor(style.textColor)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** 左侧按钮：图标 + 点击回调（参数为被点击的按钮） */
    fun setLeftButton(icon: Int, action: Action1<in View>?) {
        // The icon goes on the start side; the zeros leave the other three sides empty.
        leftButton.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        leftButton.visibility = View.VISIBLE
        // A null action removes any earlier click listener instead of leaving it active. Otherwise
        // each click passes the tapped button to the action.
        leftButton.setOnClickListener(if (action == null) null else OnClickListener { action.call(it) })
    }

    fun setLeftAction(icon: Int, action: Action1<*>?) {
        @Suppress("UNCHECKED_CAST")
        setLeftButton(icon, action as Action1<in View>?)
    }

    /**
     * With the default arguments this removes any side drawables from the title; top and bottom
     * are always cleared.
     */
    fun setTitleDrawables(left: Drawable? = null, right: Drawable? = null) {
        setDrawables(left, null, right, null)
    }

    fun setDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }
}
