/*
 * Room database base class whose one abstract accessor supplies the DownloadDao.
 */
package app.drarilin.model;

import androidx.room.RoomDatabase;

import app.download.db.DownloadDao;

/**
 * 背景资源下载记录数据库（实现为DownloadDatabase_Impl）
 */
public abstract class DownloadDatabase extends RoomDatabase {

    public abstract DownloadDao downloadDao();
}
