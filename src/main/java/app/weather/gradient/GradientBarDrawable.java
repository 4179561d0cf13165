/*
 * Draws a horizontal white bar that fades in from transparent at the left edge, stays opaque
 * across the middle half and fades out at the right edge. The shader is rebuilt only in setBounds
 * from colors and positions. Changes to either array therefore show only after the next setBounds.
 */
package app.weather.gradient;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import app.ui.sprite.SizedDrawable;

public class GradientBarDrawable extends SizedDrawable {
    /**
     * colors[i] sits at positions[i], so both arrays must stay the same length.
     */
    public int[] colors = new int[4];
    public float[] positions = new float[4];

    public GradientBarDrawable() {
        // Transparent white at both ends, opaque white in the middle
        colors[0] = 0x00ffffff;
        colors[1] = 0xffffffff;
        colors[2] = 0xffffffff;
        colors[3] = 0x00ffffff;

        positions[0] = 0.0f;
        positions[1] = 0.25f;
        positions[2] = 0.75f;
        positions[3] = 1.0f;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paintState);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The gradient runs along x from 0 to getWidth(), the span draw fills. For a width of 200,
        // the bar is opaque from 50 to 150.
        paintState.setShader(new LinearGradient(0, 0, getWidth(), 0, colors, positions, Shader.TileMode.MIRROR));
    }
}
