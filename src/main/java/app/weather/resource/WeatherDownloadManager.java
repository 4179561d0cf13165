/*
 * Turns a weather background resource URL into a local file or directory, downloading it when no
 * finished copy is recorded. A Room database keeps one record per download, keyed by a file name
 * derived from the URL. On first use, ensureInit builds the database, creates the resource
 * directories, and removes every record and file whose state is not 0. getResource returns a
 * result only when a state-0 record points to an existing file, or to a directory for JSON
 * animations. Otherwise it starts a download and returns null, and the outcome arrives later as an
 * RxBus EVENT_SUCCESS or EVENT_FAILURE message carrying the DownloadResult.
 */
package app.weather.resource;

import androidx.room.Room;

import app.drarilin.model.EventMessage;
import app.drarilin.model.DownloadDatabase;
import app.drarilin.model.MediaType;

import app.download.db.DownloadEntity;
import app.download.task.DownloadListener;
import app.download.task.DownloadManager;

import app.download.result.DownloadResult;
import com.blankj.utilcode.util.FileUtils;

import java.util.List;

import lib.base.util.AppUtils;
import lib.base.util.LogUtils;
import app.common.util.UrlUtils;

public class WeatherDownloadManager {

    /**
     * Class initialization creates INSTANCE exactly once, the first time getInstance loads this
     * holder.
     */
    public static class InstanceHolder {
        private static final WeatherDownloadManager INSTANCE = new WeatherDownloadManager();

        private InstanceHolder() {
        }

        public static WeatherDownloadManager get() {
            return INSTANCE;
        }
    }

    public static WeatherDownloadManager getInstance() {
        return InstanceHolder.get();
    }

    private DownloadDatabase database;
    /**
     * Stays false until ensureInit has built the database; getResource calls ensureInit before any
     * DAO access.
     */
    private boolean initialized;

    /**
     * An unrecognised type code yields an empty string, which is passed on as the download
     * directory.
     */
    private String typeDir( int type) {
        switch (type) {
            case ResourcePaths.TYPE_IMAGE:
                return ResourcePaths.imageDir;
            case ResourcePaths.TYPE_VIDEO:
                return ResourcePaths.videoDir;
            case 3:
                return ResourcePaths.jsonDir;
            default:
                return "";
        }
    }

    private void initDatabase() {
        // allowMainThreadQueries lets the synchronous DAO calls in getResource and cleanupPending
        // run on whichever thread calls them, including the main thread.
        database =
                Room.databaseBuilder(
                                AppUtils.getApp(),
                                DownloadDatabase.class,
                                "weather_download.db")
                        .allowMainThreadQueries()
                        .build();
        ResourcePaths.initDirs(AppUtils.getApp());
        // Runs once per process, at the first getResource call, deleting both the record and its
        // file for each entity whose state is not 0.
        cleanupPending();
    }

    /**
     * Other media types give -1, for which typeDir returns an empty string and isValidResource
     * checks for a plain file.
     */
    public int typeOf(MediaType resourceType) {
        if (resourceType == MediaType.IMAGE) {
            return ResourcePaths.TYPE_IMAGE;
        } else if (resourceType == MediaType.MP4) {
            return ResourcePaths.TYPE_VIDEO;
        } else if (resourceType == MediaType.JSON_ANIM) {
            return 3;
        }
        return -1;
    }

    public DownloadResult getResource(MediaType resourceType, String url) {
        LogUtils.debug("天气背景资源下载:调用了DownloadProvider.getDownloadResources");
        ensureInit();
        DownloadResult resource = new DownloadResult();
        String fileName = UrlUtils.toFileName(url);
        int typeOfRes = typeOf(resourceType);

        // Only the first record with the derived file name is considered, so two URLs that produce
        // the same name share one record.
        List<DownloadEntity> entityList = database.downloadDao().findByFileName(fileName);
        if (entityList != null && entityList.size() > 0) {
            DownloadEntity entity = entityList.get(0);
            boolean isDownloaded = isValidResource(typeOfRes, entity.filePath);
            if (entity.state == 0) {
                if (isDownloaded) {
                    resource.path = entity.filePath;
                    resource.type = entity.type;
                    return resource;
                } else {
                    // A state-0 record whose file or directory no longer exists drops the URL from
                    // DownloadManager's pendingUrls and falls through to a new download.
                    DownloadManager.getDefault().pendingUrls.remove(url);
                }
            }
        }
        // Reached when there is no record, when its state is not 0, or when its file is missing;
        // the caller gets null and must wait for the RxBus event.
        startDownload(typeOfRes, url, fileName);
        return null;
    }

    private boolean isValidResource(int type, String path) {
        // JSON animations (type 3, stored under jsonDir) are kept as directories; every other type
        // must be a single file.
        if (type == 3) {
            return FileUtils.isDir(path);
        } else {
            return FileUtils.isFile(path);
        }
    }

    private void ensureInit() {
        if (!initialized) {
            initDatabase();
            initialized = true;
        }
    }

    private void cleanupPending() {
        List<DownloadEntity> pendingEntities = database.downloadDao().getAll();
        for (DownloadEntity e : pendingEntities) {
            if (e.state != 0) {
                database.downloadDao().delete(e);
                FileUtils.delete(e.filePath);
            }
        }
    }

    private void startDownload( int type,  String url, String fileName) {
        DownloadManager.getDefault()
                .download(type, url, typeDir(type), fileName, new DownloadListener() {
                    @Override
                    public void onEntityReady(DownloadEntity entity) {
                        if (entity != null) {
                            // Inserting here gives updateRecord an existing record to modify when
                            // onResult arrives, since updateRecord never inserts.
                            database.downloadDao().insert(entity);
                        }
                    }

                    @Override
                    public void onResult( int code, DownloadResult result, DownloadEntity entity) {

                        // Without an entity, the result keeps whatever url, type and path
                        // DownloadManager filled in.
                        if (entity != null) {
                            updateRecord(entity);
                            result.url = entity.url;
                            result.type = entity.type;
                            result.path = entity.filePath;
                        }

                        // Code 0 is success; any other code is posted as EVENT_FAILURE with the
                        // same result object.
                        if (code == 0) {
                            LogUtils.debug("天气背景资源下载：下载完成RxBus 传送消息");
                            com.hwangjr.rxbus.RxBus.get().post(new EventMessage<>(EVENT_SUCCESS, result));
                        } else {
                            LogUtils.error("天气背景资源下载：下载失败RxBus 传送消息");
                            com.hwangjr.rxbus.RxBus.get().post(new EventMessage<>(EVENT_FAILURE, result));
                        }
                    }
                });
    }

    public static final String EVENT_SUCCESS = "rdsu";
    public static final String EVENT_FAILURE = "rdf";

    /**
     * Copies every tracked field onto the first stored record with the same file name; when no
     * record exists, nothing is written.
     */
    public void updateRecord( DownloadEntity entity) {
        List<DownloadEntity> entityList = database.downloadDao().findByFileName(entity.fileName);
        if (entityList.size() > 0) {
            DownloadEntity e = entityList.get(0);
            e.state = entity.state;
            e.filePath = entity.filePath;
            e.fileName = entity.fileName;
            e.type = entity.type;
            e.url = entity.url;
            database.downloadDao().update(e);
        }
    }
}
