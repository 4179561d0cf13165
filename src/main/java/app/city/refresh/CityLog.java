/*
 * Wraps LogUtils so that every entry's tag is TAG and the source joined by a hyphen. The Format
 * variants first expand their message with MessageFormat and then hand it to the plain info or
 * debug method.
 */
package app.city.refresh;

import java.text.MessageFormat;

import lib.base.util.LogUtils;

public class CityLog {
    private static final String TAG = "城市信息";

    public static final void info(Object source, String infoFormat) {
        // The source goes through MessageFormat too, so a source object "Loader" gives the tag
        // TAG-Loader, and an Integer source 1234 is written with locale grouping, such as 1,234.
        LogUtils.info(MessageFormat.format("{0}-{1}", TAG, source), infoFormat);
    }

    /**
     * A single quote in the pattern is a MessageFormat quoting character, so text inside quotes is
     * not substituted.
     */
    public static final void infoFormat(Object source, String infoFormat, Object... parameters) {
        info(source, MessageFormat.format(infoFormat, parameters));
    }

    public static final void error(Object source, Throwable error) {
        LogUtils.error(MessageFormat.format("{0}-{1}", TAG, source), error);
    }

    public static final void debug(Object source, String infoFormat) {
        LogUtils.debug(MessageFormat.format("{0}-{1}", TAG, source), infoFormat);
    }

    public static final void debugFormat(Object source, String infoFormat, Object... parameters) {
        debug(source, MessageFormat.format(infoFormat, parameters));
    }
}
