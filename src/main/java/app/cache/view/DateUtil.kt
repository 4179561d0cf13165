/*
 * Date helpers that compare and format millisecond timestamps against ServerTimeClock's server
 * time rather than the device clock. Day checks format both times as yyyy-MM-dd strings and
 * compare the strings. Two instants therefore match when they fall on the same calendar day in the
 * formatter's default time zone.
 */
package app.cache.view

import app.core.time.ServerTimeClock
import common.util.ext.formatTime
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * desc   : 日期相关工具类
 */
class DateUtil {
    companion object DateHelper {

        /**
         * 常用日期格式化
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        private val monthDayFormat = SimpleDateFormat("MM/dd")

        /**
         * yyyy-MM-dd 格式化返回
         */
        fun getDateFormat() = dateFormat

        /**
         * MM/dd 格式化返回
         */
        fun getMonthDayFormat() = monthDayFormat

        /**
         * 是否是今天
         *
         * @param currentTime 当前日期
         * @return Boolean true表示是今天,false表示不是今天
         */
        fun isToday(currentTime: Long): Boolean {
            // SimpleDateFormat is not thread-safe, so each call builds its own formatter instead
            // of sharing dateFormat.
            val f = SimpleDateFormat("yyyy-MM-dd")

            val sDateStr = ServerTimeClock.getServerTime().formatTime(f)
            val cDateStr = currentTime.formatTime(f)
            return sDateStr == cDateStr
        }

        /**
         * 是否是明天
         */
        fun isTomorrow(currentTime: Long): Boolean {
            val f = SimpleDateFormat("yyyy-MM-dd")
            // Adds exactly 86,400,000 ms (24 hours) to server time, so "tomorrow" is the calendar
            // date 24 hours after now.
            val sDateStr = (ServerTimeClock.getServerTime() + 24 * 60 * 60 * 1000).formatTime(f)
            val cDateStr = currentTime.formatTime(f)
            return sDateStr == cDateStr
        }

        fun formatRelativeDay(time: Long): String {
            val now = ServerTimeClock.getServerTime()
            val dateStr = time.formatTime(dateFormat)

            // Checks the date string against today, then yesterday, then tomorrow; any other date
            // falls back to its weekday name.
            return when (dateStr) {
                now.formatTime(dateFormat) -> "今天"
                (now - 24 * 60 * 60 * 1000).formatTime(dateFormat) -> "昨天"
                (now + 24 * 60 * 60 * 1000).formatTime(dateFormat) -> "明天"
                else -> {
                    val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
                    val cal = Calendar.getInstance()
                    cal.time = java.util.Date(time)
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an
                    // index into weekDays from 0; for example, Wednesday is 4 - 1 = 3, which is
                    // 周三.
                    val w = cal.get(Calendar.DAY_OF_WEEK) - 1
                    weekDays[if (w < 0) 0 else w]
                }
            }
        }

        /**
         * 获取任意时间的月日情况
         */
        fun formatMonthDay(time: Long): String {
            return time.formatTime(monthDayFormat)
        }

        /**
         * 按格式格式化日期
         */
        @JvmStatic
        fun formatDate(date: java.util.Date, pattern: String): String = SimpleDateFormat(pattern).format(date)
    }
}
