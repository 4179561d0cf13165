/*
 * Adds no behaviour to FrameLayout. Its constructors chain to the three-argument form, passing a
 * null attribute set and default style attribute zero.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 悬浮广告位：仅保留容器（广告不再接入）
 */
public class FloatAdView extends FrameLayout {

    public FloatAdView(Context context) {
        this(context, null);
    }

    public FloatAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
