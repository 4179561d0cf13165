package app.drarilin.model

internal class TempeYMapper(
    private val height: Float,
    private val items: List<WeatherTrendView.WeatherData>,
) : (Int) -> Float {

    // Maps a temperature to its Y position, scaled between the lowest and highest temperature of all items.
    override fun invoke(temp: Int): Float {
        val tempeEnd = 338 / height
        val tempeStart = 236 / height
        val highestMax = items.maxOfOrNull { it.maxTempe } ?: 0
        val highestMin = items.maxOfOrNull { it.minTempe } ?: 0
        // The range covers both max and min temperatures, so both curves share one scale.
        val end = maxOf(highestMax, highestMin).toFloat()

        val lowestMax = items.minOfOrNull { it.maxTempe } ?: 0
        val lowestMin = items.minOfOrNull { it.minTempe } ?: 0
        val start = minOf(lowestMax, lowestMin).toFloat()

        // Higher temperatures give smaller values. For a range of 10..30, temp 20 gives tempeEnd -
        // 51/height. An equal range or empty items returns tempeEnd.
        return tempeEnd - (tempeEnd - tempeStart) * (if (end > start) (temp - start) / (end - start) else 0f)
    }
}
