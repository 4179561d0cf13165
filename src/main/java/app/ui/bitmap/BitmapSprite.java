/*
 * Draws a bitmap resource scaled to the drawable's width and pinned to its bottom edge, on a black
 * fill. setBounds computes the destination rectangle from the bitmap size, the current bounds and
 * the scroll offset, and draw only reuses that rectangle, so a new scroll offset shows only after
 * the next setBounds call.
 */
package app.ui.bitmap;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import app.ui.sprite.SizedDrawable;

import lib.base.util.AppUtils;

public class BitmapSprite extends SizedDrawable {

    private final Bitmap bitmap;
    private final int resId;

    private final Rect dstRect;
    private final Rect srcRect;

    private int scrollOffset;

    /**
     * 初始化
     *
     * @param resId 位图资源id
     */
    public BitmapSprite(int resId) {
        this.resId = resId;
        bitmap = BitmapFactory.decodeResource(AppUtils.getResources(), this.resId);

        dstRect = new Rect();
        srcRect = new Rect();
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The black fill shows wherever the scaled bitmap does not cover the canvas.
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paintState);
    }

    public int getResId() {
        return resId;
    }


    /**
     * 添加滚动
     *
     * @param offset y轴偏移
     */
    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Keeps the aspect ratio: a 100x200 bitmap at width 50 gives ratio 0.5 and height 100.
        float ratio = (float) getWidth() / srcRect.width();
        int height = (int) (srcRect.height() * ratio);
        dstRect.set(0, 0, getWidth(), height);
        // Aligns the bitmap's bottom with the bounds' bottom; with bounds height 80 and scaled
        // height 100, it shifts up by 20.
        dstRect.offset(0, getHeight() - dstRect.height());
        // A positive offset moves the image further up.
        dstRect.offset(0, -scrollOffset);
    }
}
