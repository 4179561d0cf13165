/*
 * Video background read from a filesystem path. The path also forms its cache key, for example
 * "filemp4_/sdcard/v.mp4".
 */
package app.media.view;

import android.media.MediaPlayer;

import java.io.IOException;
import java.text.MessageFormat;

public class Mp4FileMedia extends VideoMedia {

    private final String path;

    public Mp4FileMedia(String path) {
        this.path = path;
    }

    @Override
    public String getCacheKey() {
        return MessageFormat.format("filemp4_{0}", path);
    }

    @Override
    public void bindPlayer(MediaPlayer player) throws IOException {
        // Only the data source is set here. Preparing and starting the player stay with the
        // caller, and setDataSource failures propagate as IOException.
        player.setDataSource(path);
    }

    @Override
    public String toString() {
        return "WBGMedia_Mp4FromFile{" +
                "filepath='" + path + '\'' +
                '}';
    }
}
