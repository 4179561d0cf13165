/*
 * A LinearLayout whose constructor forces vertical orientation after the superclass reads the XML
 * attributes, so children stack top to bottom whatever orientation the layout declares.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 纵向排列的日历/预报容器（15 天预报页、视频区域）
 */
public class CalendarView extends LinearLayout {

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
