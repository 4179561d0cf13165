/*
 * Function object that passes a throwable unchanged to the weather listener's onError.
 */
package app.drarilin.model

class GetWeatherFromCacheOnError(private val listener: WeatherManager.WeatherListener) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        listener.onError(it)
    }
}
