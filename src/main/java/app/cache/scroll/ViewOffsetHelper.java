/*
 * Keeps a view moved by a target offset from a recorded initial position, so the move can be
 * restored after the view is laid out again. create records the current top and left as the
 * initial position. The setters store a new target and apply it at once. applyOffset can be called
 * again after a re-layout to put the offset back. Each axis can be disabled, which blocks its
 * setter.
 */
package app.cache.scroll;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Utility Helper 类，用于控件多次布局偏移热修复.
 *
 */
public class ViewOffsetHelper {

    private final View view;

    private int targetTop;
    private int targetLeft;

    private int initialTop;
    private int initialLeft;

    private boolean verticalEnabled = true;
    private boolean horizontalEnabled = true;

    public ViewOffsetHelper(View v) {
        view = v;
    }

    /**
     * 创建当前控件的Helper
     */
    public final static ViewOffsetHelper create(View view) {
        ViewOffsetHelper helper = new ViewOffsetHelper(view);
        // This must run while the view sits at its laid-out position. The bare constructor leaves
        // both initial values at 0.
        helper.saveInitial();
        // 告知现在的位置
        return helper;
    }

    /**
     * 应用偏移量，修复View
     */
    public void applyOffset() {
        // The view moves by the target minus its current shift. For example, with initial top 100
        // and target 30, a view reset to 100 moves by 30, and a view already at 130 moves by 0.
        ViewCompat.offsetTopAndBottom(view, this.targetTop - (view.getTop() - this.initialTop));
        ViewCompat.offsetLeftAndRight(view, this.targetLeft - (view.getLeft() - this.initialLeft));
    }

    public int getInitialTop() {
        return initialTop;
    }

    public int getInitialLeft() {
        return initialLeft;
    }

    public int getTargetTop() {
        return targetTop;
    }

    public int getTargetLeft() {
        return targetLeft;
    }

    public boolean isHorizontalEnabled() {
        return horizontalEnabled;
    }

    public boolean isVerticalEnabled() {
        return verticalEnabled;
    }

    public void saveInitial() {
        this.initialTop = view.getTop();
        this.initialLeft = view.getLeft();
    }

    public void setHorizontalEnabled(boolean horizontalEnabled) {
        this.horizontalEnabled = horizontalEnabled;
    }

    // 设置左边偏移量
    public boolean setLeftOffset(int offset) {
        // Returns false, and moves nothing, when the axis is disabled or the offset is unchanged.
        if (this.horizontalEnabled && this.targetLeft != offset) {
            this.targetLeft = offset;
            this.applyOffset();
            return true;
        }
        return false;
    }

    public boolean setTopOffset(int topOffset) {
        if (this.verticalEnabled && this.targetTop != topOffset) {
            this.targetTop = topOffset;
            this.applyOffset();
            return true;
        }
        return false;
    }

    public void setVerticalEnabled(boolean verticalEnabled) {
        this.verticalEnabled = verticalEnabled;
    }
}
