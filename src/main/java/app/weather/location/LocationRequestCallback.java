/*
 * Remembers the latitude and longitude that a weather request was made for. On success, it passes
 * them to WeatherViewModel.onWeatherLoaded along with the request and the response, cast to
 * ApiResponse<WeatherData>. Start, end and error events go to the shared handlers in
 * RequestCallbacks.
 */
package app.weather.location;

import app.drarilin.model.ApiResponse;
import app.drarilin.model.WeatherData;

import net.request.core.model.Request;
import app.core.request.RequestCallback;
import app.core.request.RequestCallbacks;

public final class LocationRequestCallback implements RequestCallback {
    public final WeatherViewModel target;
    public final double latitude;
    public final double longitude;

    public LocationRequestCallback(WeatherViewModel target,double latitude,double longitude) {
        this.target = target;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onSuccess(Request request, Object response){
        // A response that is not an ApiResponse throws ClassCastException here.
        target.onWeatherLoaded(latitude, longitude, request, (ApiResponse<WeatherData>)response);
    }

    @Override
    public void onError(Request request, Throwable err) {
        RequestCallbacks.onError(this, request, err);
    }

    @Override
    public void onStart(Request request) {
        RequestCallbacks.onStart(this, request);
    }

    @Override
    public void onEnd(Request request) {
        RequestCallbacks.onEnd(this, request);
    }
}
