/*
 * Downloads files with OkDownload, skipping any URL whose earlier request has not yet finished,
 * and reports to a DownloadListener through a per-task DownloadEntity and a DownloadResult.
 * download records the URL in pendingUrls, then builds and enqueues a task. The anonymous
 * DownloadListener2 fills the entity when the task starts and hands the end event to onTaskEnd
 * through ThreadUtils.post. onTaskEnd builds the result, unzips type 3 files on API 24 and above,
 * releases the URL and calls onResult.
 */
package app.download.task;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ZipUtils;
import app.download.db.DownloadEntity;
import app.download.db.DownloadStatus;
import app.download.result.DownloadResult;

import lib.base.util.LogUtils;
import lib.utils.ThreadUtils;

import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    /**
     * INSTANCE is created when this holder class is first loaded, which happens on the first
     * getInstance or getDefault call.
     */
    public static class InstanceHolder {
        private static final DownloadManager INSTANCE = new DownloadManager();

        private InstanceHolder() {
        }

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadManager getDefault() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holds the URLs whose task has started but not yet ended. An entry is added in addIfAbsent
     * and removed only in onTaskEnd, so a URL stays blocked until its end callback has run.
     */
    public List<String> pendingUrls = new ArrayList<>();

    /** Returns true if the url was already requested, otherwise records it and returns false. */
    private boolean addIfAbsent(String url) {
        // Linear scan using equals. A null url throws NullPointerException here.
        for (String it : pendingUrls) {
            if (url.equals(it)) {
                return true;
            }

        }

        pendingUrls.add(url);
        return false;
    }

    public void download(final int type, final String url, final String dirPath, final String fName, final DownloadListener listener) {
        // A duplicate request returns without touching its listener, so only the first caller's
        // listener hears about that URL.
        if (addIfAbsent(url)) {
            return;
        }

        DownloadTask.Builder builder = new DownloadTask.Builder(
                url, // the download url.
                dirPath, // the parent path.
                fName// the filename.
        ).setPassIfAlreadyCompleted(false);

        DownloadTask task = builder.build();
        task.enqueue(new DownloadListener2() {

            // One entity per task, shared by the start and end callbacks. taskStart fills it and
            // onTaskEnd overwrites it on success.
            public final DownloadEntity entity = new DownloadEntity();

            private void dispatchEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int bgType, String downloadUrl, String dirPath, String name, DownloadListener listener) {
                onTaskEnd(task, cause, realCause, bgType, downloadUrl, dirPath, name, entity, listener);
            }

            private void notifyEntityReady(DownloadListener listener) {
                listener.onEntityReady(entity);
            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
                LogUtils.info("天气背景资源下载:开始下载---->" + task.toString());
                // The entity is filled only when the task reports a file. For example, dirPath
                // "/data/bg" and fName "a.zip" give filePath "/data/bg/a.zip".
                if (task.getFile() != null) {
                    entity.state = DownloadStatus.STATE_ACTIVE;
                    entity.url = task.getUrl();
                    entity.type = type;
                    entity.fileName = fName;
                    entity.filePath = dirPath + File.separator + fName;
                    ThreadUtils.post(() -> notifyEntityReady(listener));
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause) {
                LogUtils.info(MessageFormat.format("天气背景资源下载:任务结束---->task:{0},cause:{1},exception:{2}", task.toString(), cause.toString(), (realCause == null ? "null" : realCause.getMessage())));
                // The end handling runs through ThreadUtils.post rather than inside this callback.
                // It receives type, url, dirPath and fName as captured from download's parameters.
                ThreadUtils.post(() -> dispatchEnd(task, cause, realCause, type, url, dirPath, fName, listener));
            }

            public void publishEntity(DownloadListener listener) {
                listener.onEntityReady(entity);
            }
        });
    }

    private void onTaskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, int bgType, String downloadUrl, String dirPath, String name, DownloadEntity entity, DownloadListener listener) {
        DownloadResult dresult = new DownloadResult();
        dresult.url = downloadUrl;
        dresult.type = bgType;

        int resultCode;

        // COMPLETED gives code 0. Any other cause gives code 2, leaves the result path unset and
        // leaves the entity as taskStart left it.
        if (cause.equals(EndCause.COMPLETED)) {
            resultCode = 0;
            if (task.getFile() != null) {
                dresult.path = task.getFile().getPath();
                // A type 3 file is unzipped into a sibling directory named path + "1", so
                // ".../bg.cbk" extracts into ".../bg.cbk1". The archive is then deleted, and path
                // becomes the first extracted file. If nothing was extracted, path keeps the
                // archive path.
                if (bgType == 3) { //cbk
                    String targetDir = dresult.path + "1";
                    if (FileUtils.createOrExistsDir(targetDir)) {
                        try {
                            // Below API 24 nothing is extracted and path stays the downloaded
                            // file. An exception during extraction is logged and also leaves path
                            // unchanged.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                List<File> unZipFiles = ZipUtils.unzipFile(task.getFile(), FileUtils.getFileByPath(targetDir));
                                FileUtils.delete(dresult.path);
                                if (unZipFiles.size() > 0) {
                                    dresult.path = unZipFiles.get(0).getPath();
                                }
                            } else {
                                LogUtils.error("天气背景资源下载：系统版本小于24，不能解压CBK编码,解压失败");
                            }
                        } catch (Exception e) {
                            LogUtils.error(e);
                            e.printStackTrace();

                        }

                    }
                }
            } else {
                // When the task reports no file, path is rebuilt from dirPath and name joined with
                // "/".
                dresult.path = dirPath + "/" + name;
            }
            // 下载成功修改状态为完成
            entity.fileName = name;
            // filePath takes the final path, which may be the extracted file instead of the one
            // set in taskStart.
            entity.filePath = dresult.path;
            entity.type = bgType;
            entity.url = downloadUrl;
            entity.state = 0;
            LogUtils.info("天气背景资源下载：下载成功");

        } else {
            resultCode = 2;
            if (realCause != null) {
                LogUtils.error(realCause);

            } else {
                LogUtils.error("天气背景资源下载：下载失败");
            }
        }
        // The URL is released on both success and failure before onResult runs, so the listener
        // can request the same URL again from inside onResult.
        pendingUrls.remove(downloadUrl);

        listener.onResult(resultCode, dresult, entity);
    }
}
