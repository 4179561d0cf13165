/*
 * Creates a new PaintHolder on every call, just as LinePaintFactory does.
 */
package app.drarilin.model

import app.core.time.PaintHolder

internal object PaintFactory : () -> PaintHolder {
    override fun invoke(): PaintHolder {
        return PaintHolder()
    }
}
