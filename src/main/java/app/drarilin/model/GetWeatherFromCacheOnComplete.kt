/*
 * Function object that passes a completion signal to the weather listener's onComplete.
 */
package app.drarilin.model

class GetWeatherFromCacheOnComplete(private val listener: WeatherManager.WeatherListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}
