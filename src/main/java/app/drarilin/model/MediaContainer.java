/*
 * Adds no behaviour to FrameLayout. Every constructor chains to the three-argument one with null
 * attributes and style zero, so the view can be created from XML or from code.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 天气背景媒体（图片/视频）的容器，由 MediaDisplayManager 填充
 */
public class MediaContainer extends FrameLayout {

    public MediaContainer(Context context) {
        this(context, null);
    }

    public MediaContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
