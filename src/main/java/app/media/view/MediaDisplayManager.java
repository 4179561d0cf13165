/*
 * Chooses a screen for each media's type and swaps the visible screen only after the new one
 * reports completion. show() gets a screen through obtainDisplayer and getOrCreateDisplayer, binds
 * the media and registers showPending as its completion callback. showPending hands off to
 * showDisplayer, which resumes the new screen and stops the previous one. pendingDisplayer and
 * currentDisplayer hold the shared state. Lifecycle events resume or pause only the current screen
 * and destroy all cached ones.
 */
package app.media.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.drarilin.model.MediaContainer;
import app.drarilin.model.MediaType;

import lib.base.util.LogUtils;

import java.util.HashMap;

public class MediaDisplayManager {

    /**
     * Holds at most one screen per MediaType, created on first use. Media of the same type reuse
     * it, so one instance can be current and pending at the same time.
     */
    private final HashMap<MediaType, BaseScreen> displayerCache = new HashMap<>();

    private final MediaContainer container;
    private BaseScreen currentDisplayer;
    private BaseScreen pendingDisplayer;

    public MediaDisplayManager(MediaContainer container) {
        this.container = container;
    }

    private void showDisplayer(BaseScreen displayer) {
        LogUtils.d(BackgroundManager.LOG_TAG, "设置前台显示器:" + displayer);
        // The new screen is resumed before the old one is stopped. When the same cached screen is
        // shown again it is resumed but not stopped.
        displayer.resume();
        if (currentDisplayer != null && displayer != currentDisplayer) {
            currentDisplayer.stop();
        }
        currentDisplayer = displayer;
    }

    private void showPending() {
        showDisplayer(pendingDisplayer);
        // Cleared after promotion so a later show() does not detach a listener from a screen that
        // is already current.
        pendingDisplayer = null;
    }

    public Context getContext() {
        return container.getContext();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public BaseScreen obtainDisplayer(BackgroundMedia media) {
        if (media == null) {
            return null;
        }

        BaseScreen displayer;
        // Each media family maps to its own type. Anything outside the three families gets
        // UNKNOWN, which getOrCreateDisplayer turns into a PlaceholderScreen.
        if (media instanceof VideoMedia) {
            displayer = getOrCreateDisplayer(MediaType.MP4);
        } else if (media instanceof ImageMediaBase) {
            displayer = getOrCreateDisplayer(MediaType.IMAGE);
        } else if (media instanceof JsonAnimationMedia) {
            displayer = getOrCreateDisplayer(MediaType.JSON_ANIM);
        } else {
            displayer = getOrCreateDisplayer(MediaType.UNKNOWN);
        }
        return displayer;
    }

    public BaseScreen getOrCreateDisplayer(MediaType mediaType) {
        if (mediaType == null) {
            return null;
        }

        // Every screen is built on the same context and container, so all types draw into one
        // MediaContainer.
        if (!hasDisplayer(mediaType)) {
            switch (mediaType) {
                case IMAGE: {
                    displayerCache.put(mediaType, new ImageScreen(getContext(), getContainer()));
                    break;
                }
                case MP4: {
                    displayerCache.put(mediaType, new VideoScreen(getContext(), getContainer()));
                    break;
                }
                case JSON_ANIM: {
                    displayerCache.put(mediaType, new LottieScreen(getContext(), getContainer()));
                    break;
                }
                default: {
                    displayerCache.put(mediaType, new PlaceholderScreen(getContext(), getContainer()));
                    break;
                }
            }
        }
        return displayerCache.get(mediaType);
    }

    public boolean hasDisplayer(MediaType mediaType) {
        return null != displayerCache.get(mediaType);
    }

    /**
     * 1、渲染时首先取消之前渲染中的媒体
     * 2、构造新的渲染器
     * 3、当渲染器渲染完成后，指定前台渲染器，取消后台渲染器
     */
    public void show(BackgroundMedia media) {
        // Detaching the earlier pending screen's listener stops a slower earlier bind from
        // promoting itself after a newer request. If both requests map to the same type, the
        // shared screen simply receives the new listener.
        if (pendingDisplayer != null) {
            pendingDisplayer.setCompleteListener(null);
        }
        pendingDisplayer = obtainDisplayer(media);
        pendingDisplayer.setModel(media);
        pendingDisplayer.setCompleteListener(this::showPending);
        // bind runs after the listener is set, so a screen that completes during bind still
        // promotes itself.
        pendingDisplayer.bind();
    }

    public void onLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                if (currentDisplayer != null) {
                    currentDisplayer.resume();
                }
                break;
            }
            case ON_PAUSE: {
                if (currentDisplayer != null) {
                    currentDisplayer.pause();
                }
                break;
            }
            case ON_DESTROY: {
                // The cache and currentDisplayer are not cleared here.
                for (BaseScreen displayer : displayerCache.values()) {
                    displayer.destroy();
                }
                break;
            }
        }
    }

}
