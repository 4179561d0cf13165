/*
 * A result callback tied to a single City. A successful payload is cast to ApiResponse and passed
 * to that city's onResponse method. Failure, start and finish use the ResultCallbackDefaults
 * behaviour.
 */
package app.city.refresh;

import app.drarilin.model.ApiResponse;
import app.drarilin.model.City;

import lib.common.request.callback.ResultCallback;
import lib.common.request.callback.ResultCallbackDefaults;
import net.request.core.model.Request;

public final class CityObserver implements ResultCallback {
    public final City city;

    public CityObserver(City city) {
        this.city = city;
    }

    @Override
    public final void onSuccess(Request subscriber, Object o) {
        // A payload that is not an ApiResponse throws ClassCastException here. A null payload
        // passes the cast and reaches onResponse.
        city.onResponse(subscriber, (ApiResponse) o);
    }

    @Override
    public void onFailure(Request subscriber, Throwable error) {
        ResultCallbackDefaults.onFailure(this, subscriber, error);
    }

    @Override
    public void onStart(Request subscriber) {
        ResultCallbackDefaults.onStart(this, subscriber);
    }

    @Override
    public void onFinish(Request subscriber) {
        ResultCallbackDefaults.onFinish(this, subscriber);
    }
}
