/*
 * Supplies a fresh yyyy-MM-dd SimpleDateFormat on every call, so callers never share one instance.
 */
package app.drarilin.model

import java.text.SimpleDateFormat

object DayFormatter : () -> SimpleDateFormat {
	override fun invoke(): SimpleDateFormat {
		return SimpleDateFormat("yyyy-MM-dd")
	}
}
