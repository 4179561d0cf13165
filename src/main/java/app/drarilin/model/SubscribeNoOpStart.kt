/*
 * Shared no-argument callback that does nothing when it is invoked.
 */
package app.drarilin.model

object SubscribeNoOpStart : () -> Unit {
    override fun invoke() {

    }
}
