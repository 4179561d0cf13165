/*
 * Plays a video media on a texture view through one lazily created MediaPlayer. The player and the
 * drawing surface can become ready in either order, so whichever comes second attaches the surface
 * to the player. A bind resets the player, lets the media configure it and prepares it
 * asynchronously with looping on. Resume hides the thumbnail and starts playback, pause and
 * restore pause and restart it, and stop or destroy release the player so the next bind builds a
 * new one.
 */
package app.media.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.drarilin.model.R;

import lib.base.util.LogUtils;

public class VideoScreen extends BaseScreen<VideoMedia> {


    private MediaPlayer mediaPlayer;

    private Surface surface;
    private TextureView textureView;
    private ImageView thumbnail;


    public VideoScreen(Context context, ViewGroup container) {
        super(context, container);
    }


    /**
     * Does nothing if a player already exists; otherwise creates one and attaches the surface if
     * the texture view has already supplied it.
     */
    private void preparePlayer() {


        if (mediaPlayer != null) {
            return;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));


        if (surface != null) {

            mediaPlayer.setSurface(surface);

        }


    }


    private void onPlayerReady(MediaPlayer player) {

        complete();

    }


    /**
     * Stops a playing player before releasing it, then nulls the field so preparePlayer will
     * create a fresh one.
     */
    private void releasePlayer() {


        if (mediaPlayer != null) {


            if (mediaPlayer.isPlaying()) {

                mediaPlayer.stop();

            }
            mediaPlayer.release();
            mediaPlayer = null;

        }


    }


    @Override
    public View createView(Context context, ViewGroup container) {

        return LayoutInflater.from(context)
                .inflate(R.layout.appl_xaafm, container, false);

    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        releasePlayer();

    }


    @Override
    public void onDisplayVisible() {

        super.onDisplayVisible();
        thumbnail.setVisibility(View.GONE);

        if (!mediaPlayer.isPlaying()) {

            mediaPlayer.start();

        }

    }


    @Override
    public void onPause() {

        super.onPause();

        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }

    }


    @Override
    public void onRestore() {

        super.onRestore();
        if (mediaPlayer == null) {
            return;
        }
        // start continues from the paused position rather than rewinding.
        mediaPlayer.start();

    }


    @Override
    public void onStop() {

        super.onStop();
        releasePlayer();

    }




    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        textureView = findView(R.id.view_VideoDisplay);
        thumbnail = findView(R.id.view_VidoThum);
        // Keeps the display awake while this view is shown.
        textureView.setKeepScreenOn(true);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {

                // The surface is stored even when no player exists yet, so preparePlayer can
                // attach it later.
                VideoScreen.setSurface(VideoScreen.this, new Surface(surfaceTexture));
                if (getPlayer(VideoScreen.this) != null) {

                    getPlayer(VideoScreen.this).setSurface(getSurface(VideoScreen.this));

                }

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                // Returning false leaves the SurfaceTexture unreleased by the TextureView.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {


            }
        });


        preparePlayer();

    }


    public static Surface getSurface(VideoScreen screen) {
        return screen.surface;
    }


    public static MediaPlayer getPlayer(VideoScreen screen) {
        return screen.mediaPlayer;
    }


    public static Surface setSurface(VideoScreen screen, Surface surface) {

        screen.surface = surface;

        return surface;

    }


    @Override
    public void onBind(VideoMedia media) {

        preparePlayer();

        // The old video is paused, and reset returns the player to its idle state so the media can
        // configure a new source.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        mediaPlayer.reset();

        try {

            media.bindPlayer(mediaPlayer);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();

        } catch (Exception e) {

            e.printStackTrace();
            LogUtils.error(e);

        }

    }


    public void onPrepared(MediaPlayer mediaPlayer) {

        complete();

    }


}
