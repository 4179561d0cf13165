/*
 * Builds a fresh MinDottedLinePaintStyle for every invoke call.
 */
package app.drarilin.model

internal object MinDottedLinePaintFactory : () -> MinDottedLinePaintStyle{
    override fun invoke(): MinDottedLinePaintStyle {
        return MinDottedLinePaintStyle()
    }
}
