/*
 * Callable that only calls onStart on the given weather listener.
 */
package app.drarilin.model

class GetWeatherFromCacheOnStart(private val listener: WeatherManager.WeatherListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
