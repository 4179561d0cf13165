/*
 * Holds the pixel width, height and ascent of a string as measured by a Paint. measure returns a
 * new object, while measureInto overwrites an existing one.
 */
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

    public static TextMetrics measure(String str, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Ascent is negative and descent positive, so ascent -30 and descent 8 give a height of 38
        // and an ascent of 30. Leading is not included.
        int textHeight = Math.abs(fm.ascent - fm.descent);
        int ascent = Math.abs(fm.ascent);
        return new TextMetrics((int) paint.measureText(str),
                textHeight, ascent);
    }

    /**
     * measure text width and height.
     */
    public static void measureInto(String str, Paint paint, TextMetrics metrics) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int textHeight = Math.abs(fm.ascent - fm.descent);
        int ascent = Math.abs(fm.ascent);
        // The float width from measureText is truncated toward zero.
        metrics.width = (int) paint.measureText(str);
        metrics.height = textHeight;
        metrics.ascent = ascent;
    }

    public TextMetrics() {}
}
