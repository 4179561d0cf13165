/*
 * Weather text helpers: rain and snow tests map a code through Skycon to its animation style,
 * describe joins a date and a summary with one space, and format hands dates to DateUtil.
 */
package weather.util;

import java.util.Date;

import app.cache.view.DateUtil;
import app.drarilin.model.Skycon;
import app.main.model.AnimStyle;

/**
 * 天气文字：按天气代码判断雨、雪，拼接日期和概况，按格式格式化日期
 */
public final class WeatherFormatter {
    public static final WeatherFormatter DEFAULT = new WeatherFormatter();

    public boolean isRain(String code) {
        return Skycon.Companion.fromCode(code).getAnimstyle() == AnimStyle.RAIN;
    }

    public boolean isSnow(String code) {
        return Skycon.Companion.fromCode(code).getAnimstyle() == AnimStyle.SNOW;
    }

    public String describe(String dateText, String summary) {
        // Null parts print as "null".
        return dateText + " " + summary;
    }

    public static String format(Date date, String pattern) {
        return DateUtil.formatDate(date, pattern);
    }
}
