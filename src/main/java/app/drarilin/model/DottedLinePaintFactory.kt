/*
 * Supplies a new DottedLinePaintStyle on each invoke, so the object can be passed wherever a
 * no-argument factory function is expected.
 */
package app.drarilin.model

internal object DottedLinePaintFactory : () -> DottedLinePaintStyle
{
    override fun invoke(): DottedLinePaintStyle
    {
        return DottedLinePaintStyle()
    }
}
