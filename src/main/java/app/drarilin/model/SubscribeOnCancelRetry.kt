/*
 * Function object that routes each call to the request's notifyCancel, which fires onComplete on
 * every listener.
 */
package app.drarilin.model

class SubscribeOnCancelRetry(private val subscribe: WeatherRequest<*, *>) : () -> Unit {
    override fun invoke() {
        subscribe.notifyCancel()
    }
}
