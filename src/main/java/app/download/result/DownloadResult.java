/*
 * Plain holder with public fields for one download: the source url, a numeric type and the local
 * file path.
 */
package app.download.result;

/**
 * 背景资源下载结果：地址、资源类型、本地路径
 */
public class DownloadResult {
    public String url;
    public int type;
    public String path;
}
