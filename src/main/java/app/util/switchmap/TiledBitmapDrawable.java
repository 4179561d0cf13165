/*
 * Drawable that paints a pill-shaped rounded rectangle in one color and repeats a bitmap along its
 * bottom edge. setBounds recomputes the corner radius from the height, so draw uses square corners
 * until bounds have been set.
 */
package app.util.switchmap;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.drarilin.model.CurveHelper;

import app.ui.sprite.SizedDrawable;

public class TiledBitmapDrawable extends SizedDrawable {

    private final int color;
    private final Bitmap tile;
    private float radius;

    public TiledBitmapDrawable(Bitmap tile, int color) {
        this.color = color;
        this.tile = tile;
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        // 绘制圆角背景
        this.paintState.setColor(this.color);
        canvas.drawRoundRect(0, 0, (float) this.getWidth(),
                (float) this.getHeight(), this.radius,
                this.radius, this.paintState);
        // 沿底部横向平铺位图
        int x = 0;
        // Tiles step by the bitmap width starting at x 0. For width 250 and a 100 px tile, tiles
        // start at 0, 100 and 200, and the last one extends past the width.
        while (x < this.getWidth()) {
            CurveHelper.INSTANCE.drawBitmapBottomAligned(canvas,
                    this.tile, x, this.getHeight(), this.paintState);
            x += this.tile.getWidth();
        }
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Half the height turns both ends into semicircles. For example, height 40 gives radius
        // 20.
        this.radius = (float) this.getHeight() / 2.0f;
    }
}
