/*
 * Forwards a MediaPlayer's prepared callback to the owning VideoScreen by calling its complete().
 */
package app.media.view;

import android.media.MediaPlayer;

public final class PreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final VideoScreen displayer;

    public PreparedListener(VideoScreen displayer) {
        this.displayer = displayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        displayer.complete();
    }
}
