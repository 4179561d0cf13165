/*
 * Wraps LogUtils under one fixed tag and writes info, warning and error entries only after
 * setEnabled(true); the Format variants build their text with MessageFormat first.
 */
package app.util;

import java.text.MessageFormat;

import lib.base.util.LogUtils;

public class VisibilityLogger {

    private static final String TAG = "可见性检测";
    /**
     * Defaults to false, so a new logger stays silent until it is enabled.
     */
    private boolean enabled;

    public final void log(String text) {
        if (enabled) {
            LogUtils.info(TAG, text);
        }
    }

    /**
     * The message is formatted even while logging is disabled.
     */
    public final void logFormat(String pattern, Object... arguments) {
        log(MessageFormat.format(pattern, arguments));
    }

    public final void logException(Throwable e) {
        if (enabled) {
            LogUtils.error(TAG, e);
        }
    }

    public final void logWarning(String text) {
        if (enabled) {
            LogUtils.warn(TAG, text);
        }
    }

    public final void logWarningFormat(String pattern, Object... arguments) {
        logWarning(MessageFormat.format(pattern, arguments));
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
