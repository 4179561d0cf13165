/*
 * Holds mutable ad and cleanup display settings, each starting from a default; only
 * plaque_ad_interval starts nonzero (3), and clean_pic starts null rather than empty.
 */
package app.drarilin.model

import java.util.HashMap

class AdConfig {
	var check_info: Map<String, String> = HashMap()
	var plaque_ad_interval: Long = 3
	var splash_ad_load_timeout: Long = 0
	var splash_ad_show_timeout: Long = 0
	var unlock_ad_show_interval: Int = 0
	var unlock_ad_show_limit: Int = 0
	var clean_show_num: Int = 0
	var clean_show_interval: Long = 0
	var clean_pic: Array<String>? = null
	var bxm_view_display: Boolean = false
}
