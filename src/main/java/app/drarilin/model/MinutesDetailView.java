/*
 * Replaces the parent's filled curve with one vertical bar per value, while reusing its axis
 * mapping, fill paint, baseline and labels.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * 逐分钟降水详情：同样的 120 个点，每分钟画一根柱
 */
public class MinutesDetailView extends MinutesWeatherView {

    public MinutesDetailView(Context context) {
        this(context, null);
    }

    public MinutesDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinutesDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawValues(Canvas canvas, float bottom) {
        if (values.length == 0) {
            return;
        }
        // Half the bar width is 35 percent of the point spacing, with a minimum of 1px. For
        // example, a spacing of 3px gives a half width of 1.05px, so each bar is about 2.1px wide.
        float half = Math.max(1f, (xOf(1) - xOf(0)) * 0.35f);
        for (int i = 0; i < values.length; i++) {
            float x = xOf(i);
            float top = yOf(values[i]);
            // Zero or negative values map exactly onto the baseline, so they are skipped rather
            // than drawn as empty bars.
            if (top < bottom) {
                canvas.drawRect(x - half, top, x + half, bottom, fillPaint);
            }
        }
    }
}
