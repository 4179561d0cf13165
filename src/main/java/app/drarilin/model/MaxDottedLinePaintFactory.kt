/*
 * Hands out a new MaxDottedLinePaintStyle for each call through the function-type invoke.
 */
package app.drarilin.model

internal object MaxDottedLinePaintFactory : () -> MaxDottedLinePaintStyle {
    override fun invoke(): MaxDottedLinePaintStyle {
        return MaxDottedLinePaintStyle()
    }
}
