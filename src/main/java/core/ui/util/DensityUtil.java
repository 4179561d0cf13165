/*
 * Converts dp to pixels as a float using the application's display metrics; dpToPx is the same
 * conversion.
 */
package core.ui.util;

import android.util.TypedValue;

import lib.base.util.AppUtils;

/**
 * dp换算为像素（浮点，用于画笔尺寸）
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppUtils.getResources().getDisplayMetrics());
    }

    public static float dpToPx(float dp) {
        return dp2px(dp);
    }
}
