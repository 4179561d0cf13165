/*
 * Shared function that accepts any value, null included, and ignores it.
 */
package app.drarilin.model

object NoOpConsumer : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        // empty method
    }
}
