package app.weather.util

import l.d.a.t.i_2

object DateParser {
    fun parseTime(data: String): Long {
        return try {
            val datetimeStr = data.substring(0, 16)
            val offsetStr = data.substring(16)
            val parsedTime = datetimeStr + ":00" + offsetStr
            val formatter = i_2.C()
            val dateTime = formatter.n(parsedTime)
            dateTime.toDate().time
        } catch (e: Exception) {
            0
        }
    }
}
