/*
 * Joins, formats for display and concatenates strings.
 */
package framework.base.util;

import java.util.Collection;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null collection yields an empty string.
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) sb.append(separator);
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /** 用于显示：空值显示为"--" */
    public static String format(Object value) {
        // Null or "" shows "--", while 0 shows "0".
        return value == null || String.valueOf(value).isEmpty() ? "--" : String.valueOf(value);
    }

    public static String concat(String... parts) {
        // Null parts appear as "null".
        return String.join("", parts);
    }
}
