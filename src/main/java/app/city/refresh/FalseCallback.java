package app.city.refresh;

import lib.common.util.function.Action;
import lib.common.util.function.ValueCallback;

public final class FalseCallback implements Action {

    public final ValueCallback callback;

    /**
     * 返回false
     */
    public FalseCallback(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void call() {
        callback.call(false);
    }
}
