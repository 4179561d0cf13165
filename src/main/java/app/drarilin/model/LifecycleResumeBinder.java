/*
 * Wraps a Lifecycle so that callers can register an action to run on every ON_RESUME event.
 */
package app.drarilin.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import lib.utils.function.Action;

/**
 * 每次生命周期回到ON_RESUME时执行回调
 */
public class LifecycleResumeBinder {

    private final Lifecycle lifecycle;

    public LifecycleResumeBinder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Each call adds a separate observer, so binding twice runs the action twice per resume. If
     * the lifecycle is already resumed, addObserver replays ON_RESUME at once.
     */
    public void bind(Action action) {
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                action.call();
            }
        });
    }
}
