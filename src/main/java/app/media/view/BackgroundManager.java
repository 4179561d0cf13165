/*
 * Chooses a background media object and hands it to one listener on the main thread. setBackground
 * ignores params that match the current ones. Otherwise, when FeatureToggle is enabled, it picks
 * one of four bundled animations at random. When it is not, a background thread looks up the
 * downloaded resource, and the skycon image stands in when the URL is empty, the resource is not
 * downloaded yet, or NetworkUtils.isSupported() is false. The RxBus registration lets a later
 * download-success event for the current URL deliver the real media. currentBackground is shared
 * by setBackground, the loader and onEvent.
 */
package app.media.view;

import android.text.TextUtils;

import app.drarilin.model.EventMessage;

import lib.base.util.LogUtils;
import lib.utils.ThreadUtils;

import app.core.settings.toggle.FeatureToggle;
import app.network.NetworkUtils;
import app.weather.resource.WeatherDownloadManager;
import app.download.result.DownloadResult;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.lang.reflect.Field;

/**
 * 负责背景资源的加载，如果需要展示出来，则构建媒体实体
 * 静态图片： ImageMedia
 * 动态图片：Mp4Media/LottieMedia
 */
public class BackgroundManager {

    public static final String LOG_TAG = "天气背景资源";

    public interface Listener {
        /**
         * 媒体实体准备好之后，通知进行渲染
         */
        void onMediaReady(BackgroundMedia media);
    }

    /**
     * Only one listener is held, and while it is null dispatch drops media without delivering it.
     */
    private Listener listener;

    /**
     * 当前
     */
    private MediaParams currentBackground;


    public BackgroundManager() {
        // Registering here is what routes download events to onEvent; unregister() must be called
        // to stop them.
        RxBus.get().register(this);
    }

    /**
     * Each branch dispatches something, so the listener gets at least the skycon image. A null
     * DownloadResult means the resource is not downloaded yet, and onEvent delivers the real media
     * later if the URL still matches.
     */
    private void loadBackground(MediaParams background) {
        if (NetworkUtils.isSupported()) {
            if (TextUtils.isEmpty(background.getUrl())) {
                LogUtils.w(LOG_TAG, "由于Url为空，所以使用本地静态资源!");
                dispatch(new SkyconImageMedia(background.getSkycon()));
            } else {
                DownloadResult downloadResult =
                        WeatherDownloadManager.getInstance().getResource(background.getType(), background.getUrl());
                if (downloadResult == null) {
                    LogUtils.d(LOG_TAG, "等待媒体资源下载...");
                    dispatch(new SkyconImageMedia(background.getSkycon()));
                } else {
                    LogUtils.d(LOG_TAG, "媒体资源已下载!");
                    dispatch(createMedia(downloadResult));
                }
            }
        } else {
            LogUtils.w(LOG_TAG, "不支持动态媒体资源:" + NetworkUtils.getTypeName());
            dispatch(new SkyconImageMedia(background.getSkycon()));
        }
    }

    private void notifyListener(BackgroundMedia media) {
        listener.onMediaReady(media);
    }

    /**
     * Reflectively reads a public int field, by name, from a class loaded by name. Any failure,
     * such as a missing class, a missing field or a non-Integer value, prints the stack trace and
     * returns 0.
     */
    private static final int getDebugInt(String valName) {
        try {
            Class<?> debugClass = Class.forName("debug.Constance");
            Field field = debugClass.getField(valName);
            field.setAccessible(true);
            return (Integer) field.get(debugClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 更换背景
     */
    public void setBackground(final MediaParams params) {
        // On the first call the previous params passed to matches() is null.
        if (params.matches(currentBackground)) {
            LogUtils.d(LOG_TAG, "背景资源未发生变化!");
            return;
        }

        // Stored before anything is dispatched, so onEvent's URL check and createMedia's fallback
        // see the new values.
        currentBackground = params;

        if (FeatureToggle.isEnabled()) {
            // Math.random() lies in [0,1), so this yields 0 to 3. For example, 0.6 times 4 is 2.4,
            // which becomes 2, so each branch is picked about a quarter of the time.
            int debugType = (int) (Math.random() * 4);
            switch (debugType) {
                case 0: {
                    dispatch(new AssetsJsonMedia("多云"));
                    break;
                }
                case 1: {
                    dispatch(new AssetsJsonMedia("晴"));
                    break;
                }
                case 2: {
                    dispatch(new Mp4RawMedia(getDebugInt("MP4_YUN_DA")));
                    break;
                }
                default: {
                    dispatch(new Mp4RawMedia(getDebugInt("MP4_YUN_ZHONG")));
                    break;
                }
            }
        } else {
            // The resource lookup runs off the main thread, and dispatch switches back to it.
            ThreadUtils.runOnBackground(() -> loadBackground(params));
        }
    }

    private BackgroundMedia createMedia(DownloadResult downloadResult) {
        BackgroundMedia media;
        // 1：图片，2：mp4，3：json动画目录
        switch (downloadResult.type) {
            case 1: {
                media = new ImageFileMedia(downloadResult.path);
                break;
            }
            case 2: {
                media = new Mp4FileMedia(downloadResult.path);
                break;
            }
            case 3: {
                media = new FileJsonMedia(downloadResult.path);
                break;
            }
            // Any unknown type falls back to the skycon of currentBackground, so this relies on
            // setBackground having run.
            default: {
                media = new SkyconImageMedia(currentBackground.getSkycon());
                break;
            }
        }
        return media;
    }

    public void unregister() {
        RxBus.get().unregister(this);
    }

    /**
     * 切换到UI线程通知渲染
     */
    private void dispatch(final BackgroundMedia media) {
        // The listener is checked on the calling thread, while notifyListener runs later on the
        // main thread.
        if (listener != null)
            ThreadUtils.runOnMainThread(() -> notifyListener(media));
    }

    @Subscribe
    public void onEvent(EventMessage<DownloadResult> event) {
        switch (event.getName()) {
            case "rdf": {
                DownloadResult data = event.getData();
                // The failure branch allows null data, but the success branch below reads data.url
                // directly.
                LogUtils.d(LOG_TAG, "下载失败:" + (data == null ? "not url" : data.url));
                break;
            }
            case "rdsu": {
                DownloadResult data = event.getData();
                LogUtils.d(LOG_TAG, "下载成功:" + data.url);
                // A download for a URL that has since been replaced is only logged, so stale
                // results never reach the listener.
                if (currentBackground != null && data.url.equals(currentBackground.getUrl())) {
                    dispatch(createMedia(data));
                }
                break;
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
