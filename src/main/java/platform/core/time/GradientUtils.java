/*
 * Builds a left-to-right GradientDrawable that blends startColor at the left edge into endColor at
 * the right.
 */
package platform.core.time;

import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景
 */
public final class GradientUtils {

    private GradientUtils() {
    }

    public static GradientDrawable createGradient(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
    }
}
