/*
 * Switches an Activity's status bar between dark and light icons by handing its window to
 * StatusBar.setLightStatusBar.
 */
package lib.base.util;

import android.app.Activity;

import ui.widget.system.StatusBar;

/**
 * 状态栏样式
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** light为true时状态栏文字为深色 */
    public static void setLightStatusBar(Activity activity, boolean light) {
        StatusBar.setLightStatusBar(activity.getWindow(), light);
    }
}
