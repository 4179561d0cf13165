/*
 * Null-tolerant helpers that change a view's visibility only when it differs from the current one;
 * setVisible maps false to GONE rather than INVISIBLE.
 */
package app.common;

import android.view.View;

/**
 * 控件显示状态
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }
}
