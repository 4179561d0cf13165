/*
 * Function object that hands each forecast to the weather listener's onDataLoaded.
 */
package app.drarilin.model

class GetWeatherOnNext(private val listener: WeatherManager.WeatherListener) : (WeatherForecast) -> Unit {
    override fun invoke(it: WeatherForecast) {
        listener.onDataLoaded(it)
    }
}
