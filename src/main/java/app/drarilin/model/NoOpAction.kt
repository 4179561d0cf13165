/*
 * A shared callback that does nothing, for any place expecting () -> Unit.
 */
package app.drarilin.model

object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
