/*
 * Converts between epoch milliseconds and text, names the weekday and reads Calendar fields; the
 * formatX and parseX aliases forward to format and parseDate.
 */
package lib.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间工具：毫秒与文本的互转
 */
public final class TimeUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private TimeUtils() {
    }

    public static String format(long millis, SimpleDateFormat format) {
        // DateFormat.format accepts a Number and reads it as epoch milliseconds, so the long needs
        // no Date.
        return format.format(millis);
    }

    public static String formatTime(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatTime(long millis) {
        return format(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));
    }

    public static String formatMillis(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatDate(long millis, SimpleDateFormat format) {
        return format(millis, format);
    }

    public static String formatDate(long millis) {
        return format(millis, new SimpleDateFormat("MM/dd", Locale.CHINA));
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 and WEEK index
     * 3.
     */
    public static String formatDay(long millis) {
        return WEEK[getCalendarField(millis, Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getCalendarField(long millis, int field) {
        // Uses the default time zone, so the same instant can give a different field in another
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(field);
    }

    public static long parseDate(String text, SimpleDateFormat format) {
        try {
            // -1 marks text the format cannot parse; parse reads from the start of the text and
            // may leave trailing characters unread.
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return -1L;
        }
    }

    public static long parseMillis(String text, SimpleDateFormat format) {
        return parseDate(text, format);
    }

    public static long parseTime(String text, SimpleDateFormat format) {
        return parseDate(text, format);
    }
}
