/*
 * Adapts an Action1 into a no-argument Action, so that running it invokes the wrapped callback
 * with false.
 */
package app.city.refresh;

import lib.utils.function.Action;
import lib.common.utils.callback.Action1;

public final class FalseCallback implements Action {

    public final Action1 callback;

    /**
     * 返回false
     */
    public FalseCallback(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public final void call() {
        callback.call(false);
    }
}
