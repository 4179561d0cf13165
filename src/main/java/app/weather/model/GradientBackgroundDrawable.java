package app.weather.model;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import app.ui.sprite.SizedDrawable;

/**
 * 从左到右渐变的背景
 */
public class GradientBackgroundDrawable extends SizedDrawable {

    private final int startColor;
    private final int endColor;

    public GradientBackgroundDrawable(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paintState);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        paintState.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
