/*
 * Sets up a Paint as a dashed stroke in 0xFF7895FF at half the view's line width, with a matching
 * shadow and a dash from MinDottedDashFactory. It differs from the max dotted style only in color,
 * a 1.5 dp vertical shadow offset and a 6 dp dash.
 */
package app.drarilin.model

import android.graphics.Paint
import app.core.time.PaintHolder
import core.ui.util.DensityUtil

internal class MinDottedLinePaintStyle : PaintHolder.Style {
    val shadowRadius = DensityUtil.dp2px(4f)
    val shadowDx = DensityUtil.dp2px(2f)
    val shadowDy = DensityUtil.dp2px(1.5f)
    /**
     * It is created once per instance on first use, so repeated setup calls share one
     * DashPathEffect.
     */
    val dashEffect by lazy(MinDottedDashFactory)

    override fun setup(paint: Paint) {
        paint.color = 0xFF7895FF.toInt()
        paint.strokeWidth = WeatherTrendView.lineWidth * 0.5f
        paint.style = Paint.Style.STROKE
        // This comes after the color line so the shadow picks up that color instead of one set
        // earlier.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, paint.color)
        paint.pathEffect = dashEffect
    }
}
