/*
 * Fills its bounds with a single colour as a capsule shape.
 */
package app.ui.sprite;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * 两端为半圆的纯色背景
 */
public class RoundRectDrawable extends SizedDrawable {

    public RoundRectDrawable(int color) {
        paintState.setColor(color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Half the height makes fully round ends: a 40 px tall drawable gets a 20 px radius.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paintState);
    }
}
