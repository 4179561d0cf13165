/*
 * Returns a new MinLinePaintStyle on each call.
 */
package app.drarilin.model

internal object MinLinePaintFactory : () -> MinLinePaintStyle
{
    override fun invoke(): MinLinePaintStyle
    {
        return MinLinePaintStyle()
    }
}
