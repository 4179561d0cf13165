package app.drarilin.model

import app.core.time.ResUtils

/**
 * Each constant pairs a two-digit code and display text with two drawable resource ids and three
 * colour ints. The colours are read through ResUtils.getColor when the enum class is first
 * initialised, so they stay fixed after that.
 */
enum class AlertLevel(val code: String, val text: String, val bgid_tag: Int, val bgid_bit: Int, val textcolor: Int, val colorGradientStart: Int, val colorGradientEnd: Int) {
	/**
	 * Fallback level that reuses level 00's drawables and colours. fromCode returns it whenever no
	 * other code matches.
	 */
	L_("", "", R.drawable.alert_bg_tag_v0, R.drawable.alert_bg_big_v0, ResUtils.getColor(R.color.color_Alert_Text_0), ResUtils.getColor(R.color.color_Alert_GradientStart_0), ResUtils.getColor(R.color.color_Alert_GradientEnd_0)),

	/**
	 * Codes run from "00" to "04" in declaration order, and each level uses its own numbered
	 * drawable and colour set.
	 */
	L_00("00", "白色",
		R.drawable.alert_bg_tag_v0, R.drawable.alert_bg_big_v0,
		ResUtils.getColor(R.color.color_Alert_Text_0), ResUtils.getColor(R.color.color_Alert_GradientStart_0), ResUtils.getColor(R.color.color_Alert_GradientEnd_0)
	),
	L_01("01", "蓝色",
		R.drawable.alert_bg_tag_v1, R.drawable.alert_bg_big_v1,
		ResUtils.getColor(R.color.color_Alert_Text_1), ResUtils.getColor(R.color.color_Alert_GradientStart_1), ResUtils.getColor(R.color.color_Alert_GradientEnd_1)
	),
	L_02("02", "黄色",
		R.drawable.alert_bg_tag_v2, R.drawable.alert_bg_big_v2,
		ResUtils.getColor(R.color.color_Alert_Text_2), ResUtils.getColor(R.color.color_Alert_GradientStart_2), ResUtils.getColor(R.color.color_Alert_GradientEnd_2)
	),
	L_03("03", "橙色",
		R.drawable.alert_bg_tag_v3, R.drawable.alert_bg_big_v3,
		ResUtils.getColor(R.color.color_Alert_Text_3), ResUtils.getColor(R.color.color_Alert_GradientStart_3), ResUtils.getColor(R.color.color_Alert_GradientEnd_3)
	),
	L_04("04", "红色",
		R.drawable.alert_bg_tag_v4, R.drawable.alert_bg_big_v4,
		ResUtils.getColor(R.color.color_Alert_Text_4), ResUtils.getColor(R.color.color_Alert_GradientStart_4), ResUtils.getColor(R.color.color_Alert_GradientEnd_4)
	);

	companion object {
		/**
		 * Searches linearly in declaration order with an exact string match. For example, "03"
		 * gives L_03, while "3" or " 03" matches nothing and gives L_.
		 */
		fun fromCode(code: String): AlertLevel {
			return AlertLevel.values().find { it.code == code } ?: L_
		}
	}
}
