package lib.base.util;

import android.app.Activity;
import android.view.View;

/**
 * 状态栏样式
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** light为true时状态栏文字为深色 */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
