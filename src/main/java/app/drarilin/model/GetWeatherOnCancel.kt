package app.drarilin.model

class GetWeatherOnCancel(private val listener: WeatherManager.WeatherListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
