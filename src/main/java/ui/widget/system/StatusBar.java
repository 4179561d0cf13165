/*
 * Status bar helpers working on a view's top padding and on a window's system UI flags.
 */
package ui.widget.system;

import android.view.View;
import android.view.Window;

/**
 * 沉浸式状态栏：内容延伸到状态栏下，标题栏留出状态栏高度
 */
public final class StatusBar {

    private StatusBar() {
    }

    /** 给view顶部加上状态栏高度的内边距；isPadding为false时去掉 */
    public static void setStatusBarPadding(View view, boolean isPadding) {
        // The platform dimen is looked up by name; if it is absent, id is 0 and the top padding
        // becomes 0.
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), isPadding ? height : 0, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** light为true时状态栏文字为深色 */
    public static void setLightStatusBar(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the flag takes effect from API 23.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
