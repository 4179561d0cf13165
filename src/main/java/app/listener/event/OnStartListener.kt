/*
 * Single no-argument callback signalling that some work has started.
 */
package app.listener.event

interface OnStartListener {
    fun onStart()
}
