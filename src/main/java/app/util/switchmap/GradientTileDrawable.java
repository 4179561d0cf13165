/*
 * Draws a pill-shaped bar filled by a horizontal gradient between two colors, then repeats a
 * bitmap tile along its bottom edge. setBounds must run before draw, because it derives the corner
 * radius and installs the gradient shader on the shared paint used for both the bar and the tiles.
 */
package app.util.switchmap;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import app.drarilin.model.CurveHelper;

import app.ui.sprite.SizedDrawable;

public class GradientTileDrawable extends SizedDrawable {

    private final Bitmap tile;
    private final int startColor;
    private final int endColor;
    private Shader shader;
    private float radius;

    public GradientTileDrawable(Bitmap tile, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.tile = tile;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.paintState.setColor(this.startColor);
        float width = (float) this.getWidth();
        float height = (float) this.getHeight();
        canvas.drawRoundRect(0.0f, 0.0f, width, height,
                this.radius, this.radius, this.paintState);
        int x = 0;
        // Tiles start at x=0 and step by the tile width while x is still inside the drawable. For
        // example, a width of 250 with a 100-pixel tile draws at 0, 100 and 200, and the last tile
        // extends past the edge.
        while (x < this.getWidth()) {
            CurveHelper.INSTANCE.drawBitmapBottomAligned(canvas,
                    this.tile, x, this.getHeight(), this.paintState);
            x += this.tile.getWidth();
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        // Half the height gives round ends, so a height of 40 gives a radius of 20. That value is
        // also used as both y coordinates, which makes the gradient run horizontally, and CLAMP
        // repeats the end colors outside left to right.
        this.radius = (float) this.getHeight() / 2.0f;
        this.shader = new LinearGradient((float) left,
                this.radius,
                (float) right,
                this.radius,
                startColor,
                endColor,
                Shader.TileMode.CLAMP);
        this.paintState.setShader(this.shader);
    }
}
