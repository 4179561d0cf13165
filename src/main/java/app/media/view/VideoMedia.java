/*
 * Base for background media that configures a MediaPlayer.
 */
package app.media.view;

import android.media.MediaPlayer;

import java.io.IOException;

public abstract class VideoMedia extends BackgroundMedia {

    public abstract void bindPlayer(MediaPlayer player)throws IOException;
}
