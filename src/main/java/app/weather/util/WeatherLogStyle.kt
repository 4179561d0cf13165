/*
 * Bundles three drawable resource IDs (a logo, a logo_3x and a push background) into one value and
 * offers twenty fixed combinations. Each preset is built once, when the companion object is first
 * touched, and the matching presetNN getter returns that same instance on every call. Preset N
 * pairs weather_logo_N with weather_push_bg_N and puts the same logo drawable in both logo fields,
 * so callers asking for logo_3x get the same image as logo.
 */
package app.weather.util

import app.weather.model.R

/**
 * As a data class, two styles are equal whenever all three IDs match, so a preset equals a freshly
 * built style with the same resources; copy() can replace one field, such as push_bg, while
 * keeping both logos.
 */
data class WeatherLogStyle(
    val logo: Int,
    val logo_3x: Int,
    val push_bg: Int
) {

    companion object {

        /**
         * The IDs are plain Ints from the generated R class, so the compiler cannot catch a
         * drawable placed in the wrong slot; keep the argument order logo, logo_3x, push_bg when
         * adding a preset.
         */
        private val PRESET_01 = WeatherLogStyle(R.drawable.weather_logo_01, R.drawable.weather_logo_01, R.drawable.weather_push_bg_01)
        private val PRESET_02 = WeatherLogStyle(R.drawable.weather_logo_02, R.drawable.weather_logo_02, R.drawable.weather_push_bg_02)
        private val PRESET_03 = WeatherLogStyle(R.drawable.weather_logo_03, R.drawable.weather_logo_03, R.drawable.weather_push_bg_03)
        private val PRESET_04 = WeatherLogStyle(R.drawable.weather_logo_04, R.drawable.weather_logo_04, R.drawable.weather_push_bg_04)
        private val PRESET_05 = WeatherLogStyle(R.drawable.weather_logo_05, R.drawable.weather_logo_05, R.drawable.weather_push_bg_05)
        private val PRESET_06 = WeatherLogStyle(R.drawable.weather_logo_06, R.drawable.weather_logo_06, R.drawable.weather_push_bg_06)
        private val PRESET_07 = WeatherLogStyle(R.drawable.weather_logo_07, R.drawable.weather_logo_07, R.drawable.weather_push_bg_07)
        private val PRESET_08 = WeatherLogStyle(R.drawable.weather_logo_08, R.drawable.weather_logo_08, R.drawable.weather_push_bg_08)
        private val PRESET_09 = WeatherLogStyle(R.drawable.weather_logo_09, R.drawable.weather_logo_09, R.drawable.weather_push_bg_09)
        private val PRESET_10 = WeatherLogStyle(R.drawable.weather_logo_10, R.drawable.weather_logo_10, R.drawable.weather_push_bg_10)
        private val PRESET_11 = WeatherLogStyle(R.drawable.weather_logo_11, R.drawable.weather_logo_11, R.drawable.weather_push_bg_11)
        private val PRESET_12 = WeatherLogStyle(R.drawable.weather_logo_12, R.drawable.weather_logo_12, R.drawable.weather_push_bg_12)
        private val PRESET_13 = WeatherLogStyle(R.drawable.weather_logo_13, R.drawable.weather_logo_13, R.drawable.weather_push_bg_13)
        private val PRESET_14 = WeatherLogStyle(R.drawable.weather_logo_14, R.drawable.weather_logo_14, R.drawable.weather_push_bg_14)
        private val PRESET_15 = WeatherLogStyle(R.drawable.weather_logo_15, R.drawable.weather_logo_15, R.drawable.weather_push_bg_15)
        private val PRESET_16 = WeatherLogStyle(R.drawable.weather_logo_16, R.drawable.weather_logo_16, R.drawable.weather_push_bg_16)
        private val PRESET_17 = WeatherLogStyle(R.drawable.weather_logo_17, R.drawable.weather_logo_17, R.drawable.weather_push_bg_17)
        private val PRESET_18 = WeatherLogStyle(R.drawable.weather_logo_18, R.drawable.weather_logo_18, R.drawable.weather_push_bg_18)
        private val PRESET_19 = WeatherLogStyle(R.drawable.weather_logo_19, R.drawable.weather_logo_19, R.drawable.weather_push_bg_19)
        private val PRESET_20 = WeatherLogStyle(R.drawable.weather_logo_20, R.drawable.weather_logo_20, R.drawable.weather_push_bg_20)

        /**
         * The getters give read-only access to the private presets; no lookup by number is
         * provided here, so turning an index such as 7 into preset07 needs an explicit mapping.
         */
        val preset01: WeatherLogStyle get() = PRESET_01

        val preset02: WeatherLogStyle get() = PRESET_02

        val preset03: WeatherLogStyle get() = PRESET_03

        val preset04: WeatherLogStyle get() = PRESET_04

        val preset05: WeatherLogStyle get() = PRESET_05

        val preset06: WeatherLogStyle get() = PRESET_06

        val preset07: WeatherLogStyle get() = PRESET_07

        val preset08: WeatherLogStyle get() = PRESET_08

        val preset09: WeatherLogStyle get() = PRESET_09

        val preset10: WeatherLogStyle get() = PRESET_10

        val preset11: WeatherLogStyle get() = PRESET_11

        val preset12: WeatherLogStyle get() = PRESET_12

        val preset13: WeatherLogStyle get() = PRESET_13

        val preset14: WeatherLogStyle get() = PRESET_14

        val preset15: WeatherLogStyle get() = PRESET_15

        val preset16: WeatherLogStyle get() = PRESET_16

        val preset17: WeatherLogStyle get() = PRESET_17

        val preset18: WeatherLogStyle get() = PRESET_18

        val preset19: WeatherLogStyle get() = PRESET_19

        /**
         * Preset 20 is the last one; adding another needs both a new private field and a matching
         * getter.
         */
        val preset20: WeatherLogStyle get() = PRESET_20
    }
}
