/*
 * A request listener whose only custom step reports each finished request to its WeatherViewModel
 * through onRequestFinished. Success, error and start events go to the shared handlers in
 * RequestListeners.
 */
package app.weather.location;

import net.request.core.model.Request;
import app.core.request.RequestListener;
import app.core.request.RequestListeners;

public final class RequestErrorCallback implements RequestListener {
    public final WeatherViewModel owner;

    public RequestErrorCallback(WeatherViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Request request, Object response) {
        RequestListeners.onSuccess(this, request, response);
    }

    @Override
    public void onError(Request request, Throwable err) {
        RequestListeners.onError(this, request, err);
    }

    @Override
    public final void onFinished(Request request) {
        // Passes only the request; the outcome itself is not forwarded.
        owner.onRequestFinished(request);
    }

    @Override
    public void onStart(Request request) {
        RequestListeners.onStart(this, request);
    }
}
