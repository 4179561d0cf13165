/*
 * Styles a paint as a stroked outline in the same 0xFF7895FF color as the min dotted line, drawn
 * thicker than the dotted lines.
 */
package app.drarilin.model

import android.graphics.Paint
import app.core.time.PaintHolder

internal object TodayMinPointPaintStyle : PaintHolder.Style {
    override fun setup(paint: Paint) {
        paint.color = 0xFF7895FF.toInt()
        paint.style = Paint.Style.STROKE
        // At 0.8 of lineWidth, a 5 px line width gives a 4 px outline, compared with 2.5 px for
        // the dotted lines.
        paint.strokeWidth = WeatherTrendView.lineWidth * 0.8f
    }
}
