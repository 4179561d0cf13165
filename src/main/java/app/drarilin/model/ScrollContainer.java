/*
 * Adds nothing to the ConsecutiveScrollerLayout it extends. Its constructors chain to the
 * three-argument form with null attributes and default style zero.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

/**
 * 天气页的连续滚动容器
 */
public class ScrollContainer extends ConsecutiveScrollerLayout {

    public ScrollContainer(Context context) {
        this(context, null);
    }

    public ScrollContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
