/*
 * Screen size and dp/sp/px conversion from the display metrics of AppUtils.getResources(), read
 * again on each call; dpToPx, toPx and dp are aliases of dp2px.
 */
package lib.base.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 屏幕工具：屏幕尺寸与dp/sp/px换算（整数像素）
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        return AppUtils.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds a positive value half up: 10 dp at density 2.75
        // gives 27.5 + 0.5, so 28 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()) + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int toPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()) + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }
}
