/*
 * Provides a reset call; calling it has no effect.
 */
package app.util

object Tools {
    fun reset() {
    }
}
