/*
 * Configures a Paint as a dashed stroke at half the trend view's line width, with a drop shadow in
 * the stroke's own color and a lazily built dash effect. setup overwrites color, width, style,
 * shadow and path effect, so a reused paint keeps none of those settings from an earlier style.
 */
package app.drarilin.model

import android.graphics.Paint
import app.core.time.PaintHolder
import core.ui.util.DensityUtil

internal class MaxDottedLinePaintStyle : PaintHolder.Style {
    val shadowRadius = DensityUtil.dp2px(4f)
    val shadowDx = DensityUtil.dp2px(2f)
    val shadowDy = DensityUtil.dp2px(1f)

    /**
     * MaxDottedDashFactory builds this on first access, and later setup calls on this instance
     * reuse the same effect.
     */
    val dashEffect by lazy(MaxDottedDashFactory)

    override fun setup(paint: Paint) {
        paint.color = 0xFFFF5B5B.toInt()
        // For example, a lineWidth of 4 px yields a 2 px stroke.
        paint.strokeWidth = WeatherTrendView.lineWidth * 0.5f
        paint.style = Paint.Style.STROKE
        // This follows the color assignment so the shadow takes the color just set rather than
        // whatever color the paint held before.
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, paint.color)
        paint.pathEffect = dashEffect
    }

}
