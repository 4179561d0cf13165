/*
 * Produces a zero-phase dash effect whose dash and gap are both dp2px(6f), longer than the 4 dp
 * pattern in DottedLineDashFactory.
 */
package app.drarilin.model

import android.graphics.DashPathEffect
import core.ui.util.DensityUtil

internal object MinDottedDashFactory : () -> DashPathEffect {

    override fun invoke(): DashPathEffect {
        val intervals = FloatArray(2) { DensityUtil.dp2px(6f) }
        return DashPathEffect(intervals, 0f)
    }
}
