/*
 * Makes itself clickable and focusable in every constructor path, because the one- and
 * two-argument constructors chain into the three-argument one.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可点击的文字项（设置、关于、标签头等）
 */
public class ClickableView extends AppCompatTextView {

    public ClickableView(Context context) {
        this(context, null);
    }

    public ClickableView(Context context, AttributeSet attrs) {
        // Passing textViewStyle as the default style attribute keeps the view styled like a plain
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ClickableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }
}
