/*
 * Turns a wind bearing in degrees into one of eight Chinese direction names, returning "-" for
 * anything outside 0 to 360.
 */
package app.weather.util

object WindDirections {

    fun directionName(value: Double): String {
        // Neighbouring branches share their endpoints and when takes the first match, so a
        // boundary belongs to the earlier range: 11.25 gives 北风, not 东北风, and 360 gives 北风.
        // Negative values, values above 360 and NaN match no branch and fall through to "-".
        return when {
            value >= 0 && value <= 11.25 -> "北风"
            value >= 11.25 && value <= 33.75 -> "东北风"
            value >= 33.75 && value <= 56.25 -> "东北风"
            value >= 56.25 && value <= 78.75 -> "东北风"
            value >= 78.75 && value <= 101.25 -> "东风"
            value >= 101.25 && value <= 123.75 -> "东南风"
            value >= 123.75 && value <= 146.25 -> "东南风"
            value >= 146.25 && value <= 168.75 -> "东南风"
            value >= 168.75 && value <= 191.25 -> "南风"
            value >= 191.25 && value <= 231.75 -> "西南风"
            value >= 231.75 && value <= 236.25 -> "西南风"
            value >= 236.25 && value <= 258.75 -> "西南风"
            value >= 258.75 && value <= 281.25 -> "西风"
            value >= 281.25 && value <= 303.75 -> "西北风"
            value >= 303.75 && value <= 326.25 -> "西北风"
            value >= 326.25 && value <= 348.75 -> "西北风"
            value >= 348.75 && value <= 360 -> "北风"
            else -> "-"
        }
    }
}
