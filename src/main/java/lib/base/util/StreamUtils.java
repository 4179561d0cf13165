/*
 * Closes any number of Closeables in order, skipping nulls and swallowing IOException so one
 * failing close does not stop the rest.
 */
package lib.base.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流工具
 */
public final class StreamUtils {

    private StreamUtils() {
    }

    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable == null) continue;
            try {
                closeable.close();
            } catch (IOException ignored) {
                // 已关闭或无法关闭
            }
        }
    }
}
