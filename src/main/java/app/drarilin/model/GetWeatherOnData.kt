/*
 * Hands every forecast it receives to the listener's onCacheLoaded callback.
 */
package app.drarilin.model

class GetWeatherOnData(private val listener: WeatherManager.WeatherListener) : (WeatherForecast) -> Unit {
    override fun invoke(it: WeatherForecast) {
        listener.onCacheLoaded(it)
    }
}
