/*
 * Integer constants for the state column of DownloadEntity, one per status.
 */
package app.download.db;

public class DownloadStatus {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FAILED = 3;
}
