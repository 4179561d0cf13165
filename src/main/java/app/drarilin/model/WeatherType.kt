/*
 * Maps two-digit warning codes to a display label and a drawable resource, with T_ as the fallback
 * for anything unmatched. fromCode does a linear search over all entries, so it works without any
 * extra lookup table.
 */
package app.drarilin.model

enum class WeatherType(code: String, text: String, logo: Int) {
	/**
	 * Its empty code means fromCode("") also lands here.
	 */
	T_("", "未知", R.drawable.ic_warning_unknown),
	T_01("01", "台风", R.drawable.ic_warning_typhoon),
	T_02("02", "暴雨", R.drawable.ic_warning_rainstorm),
	T_03("03", "暴雪", R.drawable.ic_warning_blizzard),
	T_04("04", "寒潮", R.drawable.ic_warning_cold_wave),
	T_05("05", "大风", R.drawable.ic_warning_gale),
	T_06("06", "沙尘暴", R.drawable.ic_warning_sandstorm),
	T_07("07", "高温", R.drawable.ic_warning_heat),
	T_08("08", "干旱", R.drawable.ic_warning_drought),
	T_09("09", "雷电", R.drawable.ic_warning_lightning),
	T_10("10", "冰雹", R.drawable.ic_warning_hail),
	T_11("11", "霜冻", R.drawable.ic_warning_frost),
	T_12("12", "大雾", R.drawable.ic_warning_fog),
	T_13("13", "霾", R.drawable.ic_warning_haze),
	T_14("14", "道路结冰", R.drawable.ic_warning_road_icing),
	T_15("15", "森林火灾", R.drawable.ic_warning_forest_fire),
	T_16("16", "雷雨大风", R.drawable.ic_warning_thunderstorm_gale);

	val code: String
	val text: String
	val logo: Int

	/**
	 * Copies the constructor parameters into the public read-only properties.
	 */
	init {
		this.code = code
		this.text = text
		this.logo = logo
	}

	companion object {
		fun fromCode(code: String): WeatherType {
			// Matching is exact string equality, so "7" gives T_ while "07" gives T_07.
			return WeatherType.values().find { it.code == code } ?: T_
		}
	}
}
