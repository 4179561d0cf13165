/*
 * Turns a date-time string into epoch milliseconds with Joda's ISO parser, returning 0 on any
 * failure.
 */
package app.weather.util

import org.joda.time.format.ISODateTimeFormat

object DateParser {
    fun parseTime(dateText: String): Long {
        return try {
            // The first 16 characters are read as yyyy-MM-ddTHH:mm and the rest as the zone
            // offset; ":00" adds the seconds that dateTimeNoMillis requires.
            val datetimeStr = dateText.substring(0, 16)
            val offsetStr = dateText.substring(16)
            val isoText = datetimeStr + ":00" + offsetStr
            val formatter = ISODateTimeFormat.dateTimeNoMillis()
            val dateTime = formatter.parseDateTime(isoText)
            dateTime.toDate().time
        } catch (e: Exception) {
            0
        }
    }
}
