/*
 * Returns a newly built MaxLinePaintStyle each time invoke is called.
 */
package app.drarilin.model

internal object MaxLinePaintFactory : () -> MaxLinePaintStyle
{
    override fun invoke(): MaxLinePaintStyle
    {
        return MaxLinePaintStyle()
    }
}
