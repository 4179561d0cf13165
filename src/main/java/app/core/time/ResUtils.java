/*
 * Static resource lookups through the application context from AppUtils, so callers need no
 * Context. One getDrawable overload takes a context so the drawable resolves against that
 * context's theme.
 */
package app.core.time;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import lib.base.util.AppUtils;

/**
 * 资源工具：颜色、尺寸、文字、图片
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppUtils.getApp(), resId);
    }

    public static float getDimension(int resId) {
        return AppUtils.getResources().getDimension(resId);
    }

    public static String getString(int resId) {
        return AppUtils.getResources().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(AppUtils.getApp(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * Decodes a new Bitmap on every call, and BitmapFactory returns null when the resource can't
     * be decoded.
     */
    public static Bitmap decode(int resId) {
        return BitmapFactory.decodeResource(AppUtils.getResources(), resId);
    }
}
