/*
 * Function object that passes a throwable to the request's notifyError, which logs it before
 * notifying listeners.
 */
package app.drarilin.model

class SubscribeOnErrorAlt(private val subscribe: WeatherRequest<*, *>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        subscribe.notifyError(e)
    }
}
