/*
 * Single callback receiving the Throwable that made some work fail.
 */
package app.listener.event

interface OnErrorListener {
    fun onError(error: Throwable)
}
