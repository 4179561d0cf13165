package app.drarilin.model

/**
 * 分钟级降水（未来 2 小时，每分钟一个值，单位 mm）
 */
class WeatherData {
    var precipitation_2h: FloatArray? = null
}
