/*
 * Wraps an API reply as an ApiBase.Result: a code where 0 means success, a message, typed data and
 * the server clock. The companion create functions build one directly or re-wrap an existing
 * reply's status fields around new data of another type.
 */
package app.drarilin.model

import app.network.ApiBase
import lib.base.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ApiResponse<T> : ApiBase.Result {
	var data: T? = null
	final override var code: Int = 0
		private set
	override val msg: String get() = message
	/**
	 * Success is decided by code alone, whatever data holds.
	 */
	override val isSucceed: Boolean get() = code == 0

	private var message: String = ""
	var server_time: Long = 0
	var timezone: String = ""

	// Server time written out in the server's time zone, then read back as local time
	val time: Long
	get() {
		// In SimpleDateFormat formatting, three y letters still print the full four-digit year.
		val sdf = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
		// An empty or unknown zone ID falls back to GMT.
		sdf.timeZone = TimeZone.getTimeZone(timezone)
		// server_time is in seconds. Example: 0 with "GMT+08:00" formats as 1970-01-01 08:00:00,
		// which is then parsed with a formatter in the device's default zone.
		return TimeUtils.parseMillis(sdf.format(Date(server_time * 1000)), SimpleDateFormat("yyy-MM-dd HH:mm:ss"))
	}

	companion object {
		/**
		 * Keeps code, message, timezone and server_time from bean but swaps in new data.
		 */
		fun <T> create(bean: ApiResponse<*>, data: T?): ApiResponse<T> {
			return create(bean.code, bean.message, bean.timezone, bean.server_time, data)
		}

		fun <T> create(code: Int, message: String, timezone: String, server_time: Long, data: T?): ApiResponse<T> {
			val r = ApiResponse<T>()
			r.code = code
			r.message = message
			r.data = data
			r.timezone = timezone
			r.server_time = server_time
			return r
		}
	}
}
