/*
 * Fills the view with either a solid colour or a vertical linear gradient. setGradientColors
 * stores the colours and the gradient height, then requests a redraw. onDraw rebuilds the paint
 * state on every pass and covers the full view. Because the shader clamps, rows below the
 * gradient's end keep the last colour.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 纵向渐变背景：从顶部到给定高度填充渐变色，之下用最后一个颜色填满
 */
public class GradientView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors;
    private int gradientHeight;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int[] colors, int height) {
        this.colors = colors;
        this.gradientHeight = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until colours are set, and an empty array also draws nothing.
        if (colors == null || colors.length == 0) {
            return;
        }
        // A height of zero or less stretches the gradient over the whole view. For example, height
        // 0 on a 600px view ends the gradient at y=600.
        int bottom = gradientHeight > 0 ? gradientHeight : getHeight();
        // LinearGradient needs at least two colours, so a single colour is drawn flat and any
        // shader left from an earlier draw is cleared.
        if (colors.length == 1) {
            paint.setShader(null);
            paint.setColor(colors[0]);
        } else {
            // Null positions spread the colours evenly, so three colours over 300px put the middle
            // one at y=150.
            paint.setShader(new LinearGradient(0f, 0f, 0f, bottom, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
    }
}
