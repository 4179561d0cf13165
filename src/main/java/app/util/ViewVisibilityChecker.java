/*
 * Checks on each isVisible call whether one View is shown and has some area visible, and sends a
 * warning through the inherited logger when it does not.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import lib.base.util.ScreenUtils;

public class ViewVisibilityChecker extends VisibilityChecker {

    private final View view;
    private final Rect localRect = new Rect();
    private final Rect globalRect = new Rect();
    private final Rect screenRect = new Rect();
    private final int[] screenLocation = new int[2];
    private boolean visible = false;

    public ViewVisibilityChecker(View view) {
        this.view = view;
        screenRect.set(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    @Override
    public boolean isVisible() {
        updateVisibility();
        return visible;
    }

    public void updateVisibility() {
        // getVisibility covers only this view, while isShown also requires every ancestor to be
        // visible.
        if (view.getVisibility() == View.VISIBLE && view.isShown()) {
            // Each rect call returns false when no part of the view is visible, so either one
            // failing marks the view as hidden.
            if (view.getLocalVisibleRect(localRect) && view.getGlobalVisibleRect(globalRect)) {
                view.getLocationOnScreen(screenLocation);
                visible = true;
            } else {
                if (logger != null)
                    logger.logWarning("监测 - View区域不可见");
                visible = false;
            }
        } else {
            visible = false;
            if (logger != null)
                logger.logWarning("监测 - View被隐藏");
        }
    }
}
