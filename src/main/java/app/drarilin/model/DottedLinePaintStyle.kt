/*
 * Sets a paint up for one-dp dashed lines in a resource color, reusing one lazily built dash
 * effect.
 */
package app.drarilin.model

import android.graphics.Paint
import app.core.time.PaintHolder
import app.core.time.ResUtils
import core.ui.util.DensityUtil

internal class DottedLinePaintStyle : PaintHolder.Style {
    /**
     * Created on the first setup call, then reused by every later call on this instance.
     */
    val dashEffect by lazy(DottedLineDashFactory)
    override fun setup(paint: Paint) {
        paint.color = ResUtils.getColor(R.color.colorGray_alp2)
        paint.strokeWidth = DensityUtil.dp2px(1f)
        paint.pathEffect = dashEffect
    }
}
