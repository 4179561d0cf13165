package app.weather.util

import org.joda.time.format.ISODateTimeFormat

object DateParser {
    fun parseTime(data: String): Long {
        return try {
            val datetimeStr = data.substring(0, 16)
            val offsetStr = data.substring(16)
            val parsedTime = datetimeStr + ":00" + offsetStr
            val formatter = ISODateTimeFormat.dateTimeNoMillis()
            val dateTime = formatter.parseDateTime(parsedTime)
            dateTime.toDate().time
        } catch (e: Exception) {
            0
        }
    }
}
