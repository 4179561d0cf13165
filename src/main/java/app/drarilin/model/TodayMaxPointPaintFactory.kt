/*
 * Returns TodayMaxPointPaintStyle itself rather than constructing a style on each call.
 */
package app.drarilin.model

import app.core.time.PaintHolder

internal object TodayMaxPointPaintFactory : () -> PaintHolder.Style
{
    override fun invoke(): PaintHolder.Style
    {
        return TodayMaxPointPaintStyle
    }
}
