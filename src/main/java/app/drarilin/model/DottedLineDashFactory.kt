/*
 * Builds a new DashPathEffect whose dash and gap are both DensityUtil.dp2px(4f), starting at phase
 * 0.
 */
package app.drarilin.model

import android.graphics.DashPathEffect
import core.ui.util.DensityUtil

internal object DottedLineDashFactory : () -> DashPathEffect {
    override fun invoke(): DashPathEffect {
        // Index 0 is the drawn length and index 1 the gap, so filling both with one value gives
        // equal dashes and spaces.
        val intervals = FloatArray(2) { DensityUtil.dp2px(4f) }
        return DashPathEffect(intervals, 0f)
    }
}
