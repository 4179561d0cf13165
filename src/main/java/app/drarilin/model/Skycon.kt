/*
 * Maps each weather code to a Chinese label, a Logo drawable, an animation style and a static
 * background drawable. fromCode finds an entry by exact, case-sensitive comparison with value, and
 * falls back to CLEAR_DAY for codes it does not know.
 */
package app.drarilin.model

import app.main.model.AnimStyle

/**
 * 天气现象，代码为服务器下发的彩云式代码（CLEAR_DAY、LIGHT_RAIN …）
 */
enum class Skycon(
    val value: String,
    val text: String,
    val logo: Logo,
    val animstyle: AnimStyle,
    val staticstyle: StaticStyle
) {
    /**
     * In every entry, value matches the constant's own name. Day and night variants share a label
     * and an animation style but differ in icon and background.
     */
    CLEAR_DAY("CLEAR_DAY", "晴", Logo(R.drawable.weather_logo_01), AnimStyle.SUNNY, StaticStyle(R.drawable.weather_push_bg_01)),
    CLEAR_NIGHT("CLEAR_NIGHT", "晴", Logo(R.drawable.weather_logo_02), AnimStyle.SUNNY, StaticStyle(R.drawable.weather_push_bg_02)),
    PARTLY_CLOUDY_DAY("PARTLY_CLOUDY_DAY", "多云", Logo(R.drawable.weather_logo_03), AnimStyle.CLOUDY, StaticStyle(R.drawable.weather_push_bg_03)),
    PARTLY_CLOUDY_NIGHT("PARTLY_CLOUDY_NIGHT", "多云", Logo(R.drawable.weather_logo_04), AnimStyle.CLOUDY, StaticStyle(R.drawable.weather_push_bg_04)),
    CLOUDY("CLOUDY", "阴", Logo(R.drawable.weather_logo_05), AnimStyle.OVERCAST, StaticStyle(R.drawable.weather_push_bg_05)),
    /**
     * The three haze levels differ only in label, icon and background; all of them use
     * AnimStyle.HAZE.
     */
    LIGHT_HAZE("LIGHT_HAZE", "轻度雾霾", Logo(R.drawable.weather_logo_06), AnimStyle.HAZE, StaticStyle(R.drawable.weather_push_bg_06)),
    MODERATE_HAZE("MODERATE_HAZE", "中度雾霾", Logo(R.drawable.weather_logo_07), AnimStyle.HAZE, StaticStyle(R.drawable.weather_push_bg_07)),
    HEAVY_HAZE("HEAVY_HAZE", "重度雾霾", Logo(R.drawable.weather_logo_08), AnimStyle.HAZE, StaticStyle(R.drawable.weather_push_bg_08)),
    LIGHT_RAIN("LIGHT_RAIN", "小雨", Logo(R.drawable.weather_logo_09), AnimStyle.RAIN, StaticStyle(R.drawable.weather_push_bg_09)),
    MODERATE_RAIN("MODERATE_RAIN", "中雨", Logo(R.drawable.weather_logo_10), AnimStyle.RAIN, StaticStyle(R.drawable.weather_push_bg_10)),
    HEAVY_RAIN("HEAVY_RAIN", "大雨", Logo(R.drawable.weather_logo_11), AnimStyle.RAIN, StaticStyle(R.drawable.weather_push_bg_11)),
    STORM_RAIN("STORM_RAIN", "暴雨", Logo(R.drawable.weather_logo_12), AnimStyle.RAIN, StaticStyle(R.drawable.weather_push_bg_12)),
    FOG("FOG", "雾", Logo(R.drawable.weather_logo_13), AnimStyle.FOG, StaticStyle(R.drawable.weather_push_bg_13)),
    LIGHT_SNOW("LIGHT_SNOW", "小雪", Logo(R.drawable.weather_logo_14), AnimStyle.SNOW, StaticStyle(R.drawable.weather_push_bg_14)),
    MODERATE_SNOW("MODERATE_SNOW", "中雪", Logo(R.drawable.weather_logo_15), AnimStyle.SNOW, StaticStyle(R.drawable.weather_push_bg_15)),
    HEAVY_SNOW("HEAVY_SNOW", "大雪", Logo(R.drawable.weather_logo_16), AnimStyle.SNOW, StaticStyle(R.drawable.weather_push_bg_16)),
    STORM_SNOW("STORM_SNOW", "暴雪", Logo(R.drawable.weather_logo_17), AnimStyle.SNOW, StaticStyle(R.drawable.weather_push_bg_17)),
    /**
     * DUST and SAND share AnimStyle.DUST and differ in label, icon and background.
     */
    DUST("DUST", "浮尘", Logo(R.drawable.weather_logo_18), AnimStyle.DUST, StaticStyle(R.drawable.weather_push_bg_18)),
    SAND("SAND", "沙尘", Logo(R.drawable.weather_logo_19), AnimStyle.DUST, StaticStyle(R.drawable.weather_push_bg_19)),
    WIND("WIND", "大风", Logo(R.drawable.weather_logo_20), AnimStyle.WIND, StaticStyle(R.drawable.weather_push_bg_20));

    /** 图标：iconRes 小图标，resId 大图 */
    class Logo(val iconRes: Int, val resId: Int = iconRes)

    /** 不能加载动态背景时的静态背景图 */
    class StaticStyle(val image: Int)

    companion object {
        /**
         * Scans all 20 entries in order. For example, "LIGHT_RAIN" returns LIGHT_RAIN, while
         * "light_rain" falls back to CLEAR_DAY.
         */
        fun fromCode(code: String): Skycon = values().find { it.value == code } ?: CLEAR_DAY
    }
}
