/*
 * Configures the parent bar drawable with two colours placed at positions 0 and 1.
 */
package app.weather.model;

import app.weather.gradient.GradientBarDrawable;

/**
 * 从左到右由起始色渐变到结束色的背景
 */
public class GradientBackgroundDrawable extends GradientBarDrawable {

    public GradientBackgroundDrawable(int startColor, int endColor) {
        colors = new int[]{startColor, endColor};
        positions = new float[]{0f, 1f};
    }
}
