/*
 * Declares the Room data-access contract for DownloadEntity rows. It offers a bulk insert that
 * replaces rows sharing a primary key, a delete and an update matched by id, and reads of all rows
 * or of those with one file name.
 */
package app.download.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadEntity... download);

    @Delete
    void delete(DownloadEntity download);

    @Update
    void update(DownloadEntity download);

    @Query("select * from DownloadEntity where fileName = :fileName")
    List<DownloadEntity> findByFileName(String fileName);

    @Query("select * from DownloadEntity")
    List<DownloadEntity> getAll();
}
