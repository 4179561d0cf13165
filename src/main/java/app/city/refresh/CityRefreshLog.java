/*
 * Logs through LogUtils under the fixed TAG with no source suffix, unlike CityLog. The Format
 * variants expand the message with MessageFormat before delegating.
 */
package app.city.refresh;

import java.text.MessageFormat;

import lib.base.util.LogUtils;

public class CityRefreshLog {
    private static final String TAG = "城市刷新";

    public static final void info(String infoFormat) {
        LogUtils.info(TAG, infoFormat);
    }

    /**
     * For example, infoFormat("{0} cities", 3) logs "3 cities" under TAG.
     */
    public static final void infoFormat(String infoFormat, Object... parameters) {
        info(MessageFormat.format(infoFormat, parameters));
    }

    public static final void error(Throwable error) {
        LogUtils.error(TAG, error);
    }

    public static final void debug(String infoFormat) {
        LogUtils.debug(TAG, infoFormat);
    }

    public static final void debugFormat(String infoFormat, Object... parameters) {
        debug(MessageFormat.format(infoFormat, parameters));
    }
}
