/*
 * Callbacks for one download: one when its record is filled, one with its outcome.
 */
package app.download.task;

import app.download.db.DownloadEntity;
import app.download.result.DownloadResult;

public interface DownloadListener {
    void onEntityReady(DownloadEntity entity);
    void onResult(int result, DownloadResult data, DownloadEntity entity);
}
