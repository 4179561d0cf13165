/*
 * Base drawable whose size is its current bounds and which shares one anti-aliased Paint with its
 * subclasses. Alpha and colour filter changes go to that paint and trigger a redraw, and opacity
 * is always reported as translucent.
 */
package app.ui.sprite;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

/**
 * 以自身边界为尺寸绘制的Drawable，带一支画笔
 */
public abstract class SizedDrawable extends Drawable {

    protected final Paint paintState = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        paintState.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paintState.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
