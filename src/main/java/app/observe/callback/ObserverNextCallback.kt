/*
 * Adapts OnStartListener so that onStart forwards to doOnNext.
 */
package app.observe.callback

import app.listener.event.OnStartListener

/**
 * 请求开始时的回调（doOnNext 即 onStart）
 */
interface ObserverNextCallback : OnStartListener {
    fun doOnNext()

    override fun onStart() = doOnNext()
}
