/*
 * App bar that reports scroll offset changes to listeners typed on HeaderLayout itself.
 */
package app.weather.model;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 可折叠的页头，滚动时通知偏移
 */
public class HeaderLayout extends AppBarLayout {

    public HeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps the listener in a platform listener that passes this HeaderLayout along with the
     * offset.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) ->
                listener.onOffsetChanged(this, verticalOffset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(HeaderLayout headerLayout, int verticalOffset);
    }
}
