/*
 * Sets a paint to solid white fill; as an object it holds no state, and one instance serves every
 * caller. Only color and style change, so stroke width and other fields stay as the paint already
 * had them.
 */
package app.drarilin.model

import android.graphics.Color
import android.graphics.Paint
import app.core.time.PaintHolder

internal object TodayBgPointPaintStyle : PaintHolder.Style {
    override fun setup(paint: Paint) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
    }
}
