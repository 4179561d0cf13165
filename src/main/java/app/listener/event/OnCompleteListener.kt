/*
 * Single no-argument callback signalling that some work has completed.
 */
package app.listener.event

interface OnCompleteListener {
    fun onComplete()
}
