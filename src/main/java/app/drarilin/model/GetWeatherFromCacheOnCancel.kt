package app.drarilin.model

class GetWeatherFromCacheOnCancel(private val listener: WeatherManager.WeatherListener) : () -> Unit {
    override fun invoke() {
        listener.onStart()
    }
}
