/*
 * Plays a muted, looping video on this TextureView once both a source and a surface exist,
 * whichever of them arrives second. play records the source and opens a MediaPlayer at once if the
 * surface is ready; otherwise onSurfaceTextureAvailable opens it later. Each open first releases
 * any earlier player, and the player starts itself when its asynchronous preparation completes.
 * stop clears the source, while surface destruction or detaching from the window release the
 * player.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import lib.base.util.LogUtils;

/**
 * 天气背景视频：在 TextureView 上用 MediaPlayer 循环播放视频文件或 raw 资源
 */
public class WeatherVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private MediaPlayer player;
    private Surface surface;
    private Uri source;

    public WeatherVideoView(Context context) {
        this(context, null);
    }

    public WeatherVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        // Being non-opaque lets content behind the view show through.
        setOpaque(false);
    }

    /** 播放本地视频文件 */
    public void play(String path) {
        play(Uri.parse(path));
    }

    /** 播放 raw 资源中的视频 */
    public void play(int rawRes) {
        // Builds an android.resource URI from the package name and the numeric resource id.
        play(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawRes));
    }

    private void play(Uri uri) {
        source = uri;
        if (surface != null) {
            open();
        }
    }

    public void stop() {
        // Clearing the source keeps a later surface from starting playback again.
        source = null;
        release();
    }

    private void open() {
        release();
        try {
            player = new MediaPlayer();
            player.setDataSource(getContext(), source);
            player.setSurface(surface);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            // Setup errors are logged, and the partly built player is released instead of the
            // error being rethrown.
            LogUtils.w("WeatherVideoView", "play failed: " + e);
            release();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (source != null) {
            open();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        release();
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching releases only the player; the source and surface are kept.
        release();
        super.onDetachedFromWindow();
    }
}
