/*
 * Compares millisecond timestamps by clock hour, using the default time zone and calendar, with
 * server time as the current time.
 */
package app.cache.view;

import app.core.time.ServerTimeClock;

import java.util.Calendar;

/**
 * 日期工具类
 */
public class CalendarUtils {

    /**
     * 传入两个时间, 判断是不是同一年同一天的同一小时
     * @param serverTimeAnother 时间
     * @param serverTime 时间
     */
    public static boolean isSameHour(long serverTimeAnother, long serverTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(serverTime);
        Calendar calendarAnother = Calendar.getInstance();
        calendarAnother.setTimeInMillis(serverTimeAnother);
        // Hour, day of year and year must all match: 10:15 and 10:50 on one day are equal, but
        // 10:15 on two consecutive days are not.
        return calendar.get(Calendar.HOUR_OF_DAY) ==
                calendarAnother.get(Calendar.HOUR_OF_DAY) &&
                calendar.get(Calendar.DAY_OF_YEAR) ==
                        calendarAnother.get(Calendar.DAY_OF_YEAR) &&
                calendar.get(Calendar.YEAR) ==
                        calendarAnother.get(Calendar.YEAR);
    }

    public static boolean isHourInRange(long serverTime, int start, int end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(serverTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Start is inclusive and end exclusive: with 8 and 20, 19:59 matches and 20:00 does not. A
        // range crossing midnight, such as 22 to 6, never matches.
        return hour >= start && hour < end;
    }

    public static boolean isSameHourAsNow(long serverTime) {
        Calendar calendarAnother = Calendar.getInstance();
        calendarAnother.setTimeInMillis(
            ServerTimeClock.INSTANCE.getServerTime()
        );
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(serverTime);
        return calendarAnother.get(Calendar.HOUR_OF_DAY) ==
                calendar.get(Calendar.HOUR_OF_DAY) &&
                calendarAnother.get(Calendar.DAY_OF_YEAR) ==
                        calendar.get(Calendar.DAY_OF_YEAR) &&
                calendarAnother.get(Calendar.YEAR) ==
                        calendar.get(Calendar.YEAR);
    }
}
