/*
 * Function object that hands each loaded forecast to the weather listener's onDataLoaded.
 */
package app.drarilin.model

class GetWeatherFromCacheOnNext(private val listener: WeatherManager.WeatherListener) : (WeatherForecast) -> Unit {
    override fun invoke(it: WeatherForecast) {
        listener.onDataLoaded(it)
    }
}
