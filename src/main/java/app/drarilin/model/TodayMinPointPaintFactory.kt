/*
 * Gives back the shared TodayMinPointPaintStyle object on each call.
 */
package app.drarilin.model

import app.core.time.PaintHolder

internal object TodayMinPointPaintFactory : () -> PaintHolder.Style
{
    override fun invoke(): PaintHolder.Style
    {
        return TodayMinPointPaintStyle
    }
}
