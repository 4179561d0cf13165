/*
 * Turns a download URL into a local file name: its last path segment, or the URL's hash in hex
 * when there is none, with characters outside letters, digits, dot, underscore and dash replaced
 * by underscores. Also strips the query from a URL for log display.
 */
package app.common.util;

import android.net.Uri;

/**
 * 下载地址工具
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** 由地址得到本地文件名：路径最后一段，去掉不能作文件名的字符 */
    public static String toFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = Integer.toHexString(url.hashCode());
        }
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /** 用于日志显示的地址：去掉查询参数 */
    public static String toDisplayUrl(String url) {
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }
}
