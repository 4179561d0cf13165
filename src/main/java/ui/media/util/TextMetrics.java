package ui.media.util;

import android.graphics.Paint;

public class TextMetrics {
    public int width;
    public int height;
    public int ascent;
    public TextMetrics(int width, int height, int ascent){
        this.width = width;
        this.height = height;
        this.ascent = ascent;
    }

    public static TextMetrics measure(String str, Paint mPaint) {
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        int mTextHeight = Math.abs(fm.ascent - fm.descent);
        int ascent = Math.abs(fm.ascent);
        return new TextMetrics((int) mPaint.measureText(str),
                mTextHeight, ascent);
    }

    /**
     * measure text width and height.
     */
    public static void measureInto(String str, Paint mPaint, TextMetrics metrics) {
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        int mTextHeight = Math.abs(fm.ascent - fm.descent);
        int ascent = Math.abs(fm.ascent);
        metrics.width = (int) mPaint.measureText(str);
        metrics.height = mTextHeight;
        metrics.ascent = ascent;
    }

    public TextMetrics() {}
}
