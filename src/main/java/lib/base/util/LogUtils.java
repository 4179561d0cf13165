/*
 * Thin layer over android.util.Log. Methods without a tag log under the fixed tag "Weather", and
 * the others log under the caller's tag. The long list of other names, such as debug, log, print,
 * info, warn and logException, forward to d, i, w, e or error, while trace writes at verbose
 * level. Every message passes through String.valueOf first.
 */
package lib.base.util;

import android.util.Log;

/**
 * 日志工具：统一的调试日志输出
 */
public final class LogUtils {

    /**
     * Shared by every method that has no tag parameter.
     */
    private static final String TAG = "Weather";

    private LogUtils() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null", so Log never receives null as
        // the message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void dTag(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void iTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void info(String tag, String msg) {
        iTag(tag, msg);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void error(Throwable e) {
        // The throwable's toString is the message, and passing the throwable as well makes Log
        // append its stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void print(String msg) {
        d(msg);
    }

    public static void trace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void logMessage(String msg) {
        d(msg);
    }

    public static void logError(Throwable e) {
        error(e);
    }

    public static void logException(Throwable e) {
        error(e);
    }

    public static void logThrowable(Throwable e) {
        error(e);
    }

    public static void printException(Throwable e) {
        error(e);
    }
}
