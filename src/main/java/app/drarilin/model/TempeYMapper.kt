package app.drarilin.model

internal class TempeYMapper(
    private val height: Float,
    private val items: List<WeatherTrendView.WeatherData>,
) : (Int) -> Float {

    // Maps a temperature to its Y position, scaled between the lowest and highest temperature of all items.
    override fun invoke(temp: Int): Float {
        val tempeEnd = 338 / height
        val tempeStart = 236 / height
        val maxTempe = items.maxOfOrNull { it.maxTempe } ?: 0
        val minTempe = items.maxOfOrNull { it.minTempe } ?: 0
        val end = maxOf(maxTempe, minTempe).toFloat()

        val hMaxT = items.minOfOrNull { it.maxTempe } ?: 0
        val hMinT = items.minOfOrNull { it.minTempe } ?: 0
        val start = minOf(hMaxT, hMinT).toFloat()

        return tempeEnd - (tempeEnd - tempeStart) * (if (end > start) (temp - start) / (end - start) else 0f)
    }
}
