/*
 * AQI bands with short and long names, a description, a colour and an upper bound. fromValue maps
 * null or a negative value to UNKNOWN. Otherwise it returns the first band in declaration order
 * whose max is at least the value, so the bands must stay in ascending order.
 */
package app.drarilin.model

/**
 * 空气质量等级（国标 AQI 分级），AirQuality / ForecastLevel 同此
 */
enum class AqiLevel(
    val names: String,
    val nameLong: String,
    val desc: String,
    val color: Int,
    val max: Double
) {
    UNKNOWN("未知", "未知", "暂无空气质量数据", 0xFF9E9E9E.toInt(), -1.0),
    good("优", "空气优", "空气质量令人满意，基本无空气污染", 0xFF00C853.toInt(), 50.0),
    satisfactory("良", "空气良", "空气质量可接受，极少数敏感人群应减少户外活动", 0xFFFFD600.toInt(), 100.0),
    moderate("轻度", "轻度污染", "易感人群症状有轻度加剧，应减少长时间、高强度的户外锻炼", 0xFFFF9100.toInt(), 150.0),
    unhealthy("中度", "中度污染", "进一步加剧易感人群症状，一般人群适量减少户外运动", 0xFFFF1744.toInt(), 200.0),
    verypoor("重度", "重度污染", "健康人群运动耐受力降低，老人和病人应停留在室内", 0xFF9C27B0.toInt(), 300.0),
    hazardous("严重", "严重污染", "健康人群出现强烈症状，所有人应避免户外活动", 0xFF7E0023.toInt(), Double.MAX_VALUE);

    companion object {
        fun fromValue(value: Double?): AqiLevel {
            if (value == null || value < 0) return UNKNOWN
            // For example, 120.0 passes 50 and 100 and lands in moderate, while exactly 100.0 is
            // satisfactory. The MAX_VALUE bound of hazardous keeps first from throwing for any
            // finite value.
            return values().first { it != UNKNOWN && value <= it.max }
        }

        fun fromAqi(value: Double): AqiLevel = fromValue(value)
    }
}
