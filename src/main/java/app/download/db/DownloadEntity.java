package app.download.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class DownloadEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String url;
    public String fileName;
    public String filePath;
    public int state = DownloadStatus.STATE_ACTIVE;
    public int type;
    /**
     * Room skips this field, so the tag is never saved and reads back null.
     */
    @Ignore
    public String tag;
}
