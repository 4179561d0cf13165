/*
 * A request callback that routes failures to City.dispatchError, passing along the tag and result
 * listener it was built with. Start, success and finish are left to RequestCallbackDefaults, so
 * only failure handling differs from the default.
 */
package app.city.refresh;

import app.drarilin.model.City;

import lib.common.request.callback.RequestCallback;
import lib.common.request.callback.RequestCallbackDefaults;
import lib.common.request.callback.ResultCallback;
import net.request.core.model.Request;

/**
 * 将请求错误交给 City 处理的观察者
 */
public final class CityLogObserver implements RequestCallback {

    /**
     * Passed unchanged to City.dispatchError on each failure.
     */
    public final ResultCallback listener;
    public final String tag;

    public CityLogObserver(String tag, ResultCallback listener) {

        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Request subscriber, Object event) {
        RequestCallbackDefaults.onSuccess(this, subscriber, event);
    }

    @Override
    public final void onFailure(Request subscriber, Throwable error) {
        // The failed request and its error go to City, together with this observer's tag and
        // listener, and no default failure handling runs.
        City.dispatchError(tag, listener, subscriber, error);
    }

    @Override
    public void onStart(Request subscriber) {
        RequestCallbackDefaults.onStart(this, subscriber);
    }

    @Override
    public void onFinish(Request subscriber) {
        RequestCallbackDefaults.onFinish(this, subscriber);
    }
}
