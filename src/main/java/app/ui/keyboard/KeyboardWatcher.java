/*
 * Resizes an activity's content view when the soft keyboard shows or hides. attach builds a
 * watcher that registers a global layout listener on the first child of the android content frame.
 * On the first pass the listener records that view's height. On every pass it compares the
 * window's visible frame with the root view's height, then sets the content's layout height to fit
 * above the keyboard or back to the recorded height.
 */
package app.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听器键盘
 */
public class KeyboardWatcher {
    private final Activity activity;
    // 内容区域
    private final View contentView;
    /**
     * 布局参数
     */
    private final FrameLayout.LayoutParams contentParams;
    /**
     * 状态栏高度
     */
    private final int statusBarHeight;
    /**
     * 是否首次布局
     */
    private boolean firstLayout = true;
    /**
     * 首次布局时的内容高度
     */
    private int initialContentHeight;
    /**
     * 最后的可见高度
     */
    private int lastVisibleHeight;

    /**
     * 初始化
     *
     * @param activity 活动
     */
    private KeyboardWatcher(Activity activity) {
        int resourceId;
        // 获取状态栏高度
        resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Status bar height is read from the platform dimen named status_bar_height and is added
        // back while the keyboard is open.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // 初始化变量
        this.activity = activity;
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);

        // 注册OnGlobalLayoutListener，当出现或隐藏键盘的时候，这将引发全局布局变化
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 如果firstLayout为true
                if (firstLayout) {
                    // 记录contentView的初始高度
                    initialContentHeight = contentView.getHeight();
                    // 只记录一次
                    firstLayout = false;
                }
                // 根据可见高度调整布局
                KeyboardWatcher.this.adjustLayout();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 获取可见的高度
     *
     * @return 高度
     */
    private int getVisibleHeight() {
        // 创建一个矩形对象
        Rect visibleFrame = new Rect();
        // 获取可见的windows显示框架
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        // 计算出内容高度
        return visibleFrame.bottom - visibleFrame.top;
    }

    /**
     * 附加监听器
     *
     * @param activity 活动
     */
    public static void attach(Activity activity) {
        // No static reference is kept; the instance stays reachable through the layout listener
        // registered in the constructor.
        new KeyboardWatcher(activity);
    }

    private void adjustLayout() {
        // 显示区域的总高度
        int visibleHeight = getVisibleHeight();
        // 可见等于上次
        if (visibleHeight == lastVisibleHeight) {
            // lastVisibleHeight starts at 0, so the first pass with a nonzero visible height
            // always adjusts.
            return;
        }
        // 根视图高度
        int rootViewHeight = contentView.getRootView().getHeight();
        // 键盘高度
        int heightDifference = rootViewHeight - visibleHeight;
        // A gap over a quarter of the root height counts as the keyboard; e.g. root 2000 px and
        // visible 1100 px give 900 > 500, so height becomes 1100 plus the status bar height.
        if (heightDifference > (rootViewHeight / 4)) {
            contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
        } else {
            contentParams.height = initialContentHeight;
        }
        contentView.requestLayout();
        lastVisibleHeight = visibleHeight;
    }
}
