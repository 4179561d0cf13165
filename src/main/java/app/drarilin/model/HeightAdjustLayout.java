/*
 * Sizes a frame from the measured height of its grandparent view group. Each constructor posts a
 * task that sets the layout height to that root height minus a given amount. While measuring, it
 * forces an exact height of root height plus extraHeight, or the last known root height if the
 * root is not yet measured. setFixedHeight switches to a fixed layout height that the other paths
 * then leave alone.
 */
package app.drarilin.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import lib.base.util.ScreenUtils;

/**
 * DESC:  留空区域
 */

public class HeightAdjustLayout extends FrameLayout {

    /**
     * Added to the root height in onMeasure; it starts at 0.
     */
    private int       extraHeight;   // 额外需要添加的高度

    /**
     * Fallback height for passes where the root reports 0; init seeds it with the screen height.
     */
    private int       lastRootHeight;

    public HeightAdjustLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public HeightAdjustLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeightAdjustLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean measureEnabled   = true;  // 是否按父布局高度测量
    private boolean fixedHeightMode = false;  // 是否使用固定高度

    public ViewGroup rootView;

    // 向上查找可滚动的父布局
    private View findScrollParent(View view) {
        // Returns the view itself if it scrolls, else recurses up its parents, and returns null
        // once a parent is not a View.
        if (view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ScrollView) {
            return view;
        }
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof View) {
            return findScrollParent((View) parent);
        }
        return null;
    }

    /**
     * 设置不固定高度，不打算测量
     */
    public void setIsMeasure(boolean enabled){
        measureEnabled = enabled;
    }

    private ViewGroup getRoot(){
        // Returns the grandparent only when both the parent and the grandparent are ViewGroups,
        // and returns null otherwise.
        ViewParent parent = getParent();
        if(parent != null && parent instanceof ViewGroup){
            parent = parent.getParent();
        }
        if(parent != null && parent instanceof ViewGroup){
            return (ViewGroup)parent;
        }
        return null;
    }

    /**
     * Called from every constructor, so each instance queues a height of root minus 0 for after it
     * is posted.
     */
    public void init(){
        setCalculateHeight(0);
        lastRootHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In fixed mode the layout params from setFixedHeight drive measurement unchanged.
        if (fixedHeightMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (measureEnabled) {
            ViewGroup root = getRoot();
            if (root != null) {
                int rootHeight = root.getMeasuredHeight();
                // If the root has no measured height yet, the last known height is used without
                // extraHeight.
                if( rootHeight == 0){
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(lastRootHeight, MeasureSpec.EXACTLY);
                } else {
                    lastRootHeight = rootHeight;
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                            rootHeight + extraHeight,
                            MeasureSpec.EXACTLY);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCalculateHeight(int calculateHeight){
        // Posted so that the root has a measured height when the task runs. For example, a root of
        // 1920 px and calculateHeight 300 give a layout height of 1620. The task expects an
        // attached grandparent ViewGroup and layout params.
        post(() -> applyCalculatedHeight(calculateHeight));
    }

    private void applyCalculatedHeight(int calculateHeight) {
        if (fixedHeightMode) {
            return;
        }
        rootView = getRoot();
        int rootHeight = rootView.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int fixedHeight = rootHeight - calculateHeight;
        layoutParams.height = fixedHeight;
        setLayoutParams(layoutParams);
    }

    public void setFixedHeight(int height){
        // The flag is never cleared, so later posted heights and root-based measuring are skipped
        // from here on.
        fixedHeightMode = true;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    public static final int getMarinBottom() {
        // With width 1080 px and a scale of 3, h is 96 and bh is 984. bottomHeight is about
        // 747.84, and bottom is about 172.00 + 48 = 220. That is about 73 dp, which is at most 95,
        // so 220 is returned. A larger result returns 0.
        int h = ScreenUtils.dp2px(32);
        int bh = ScreenUtils.getScreenWidth() - h;
        float bottomHeight = (float) bh / 1.3157895f;
        float bottom = bottomHeight * 0.23f + ScreenUtils.dp2px(16);
        return ScreenUtils.px2dp(bottom) <= 95 ? (int) bottom:0;
    }
}
