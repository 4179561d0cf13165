/*
 * When invoked, it only forwards to the weather listener's onStart.
 */
package app.drarilin.model

class GetWeatherOnStart(private val listener: WeatherManager.WeatherListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
