/*
 * Creates a fresh PaintHolder on every call, as a no-argument function object.
 */
package app.drarilin.model

import app.core.time.PaintHolder

internal object LinePaintFactory : () -> PaintHolder
{
    override fun invoke(): PaintHolder
    {
        return PaintHolder()
    }
}
