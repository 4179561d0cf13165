/*
 * Returns the single TodayBgPointPaintStyle object on every call, so all callers share one style
 * instance.
 */
package app.drarilin.model

import app.core.time.PaintHolder

internal object TodayBgPointPaintFactory : () -> PaintHolder.Style {
    override fun invoke(): PaintHolder.Style {
        return TodayBgPointPaintStyle
    }
}
