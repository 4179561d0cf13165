/*
 * A FrameLayout that carries a two-value Mode enum. Its one- and two-argument constructors pass no
 * default style attribute.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 可滚动布局；Mode 为滚动结束后的处理方式
 */
public class ScrollLayout extends FrameLayout {

    public enum Mode {
        FLING,
        RESET
    }

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
