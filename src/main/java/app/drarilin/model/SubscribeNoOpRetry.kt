/*
 * Shared no-argument callback that does nothing when it is invoked.
 */
package app.drarilin.model

object SubscribeNoOpRetry : () -> Unit {
    override fun invoke() {

    }
}
