/*
 * Runs a location lookup on behalf of a host activity and relays its progress to one optional
 * external callback. checkAndRequestLocation returns early if a lookup is already running or the
 * network is down, and otherwise asks the host to check the fine-location permission. It calls
 * startLocating right away only when that check returns true. startLocating fires the internal
 * listener's onStart, which sets the loading flag, and then subscribes to the weather manager's
 * city info, bound to the host lifecycle. Either onLocation or onFinish clears the flag and
 * forwards the event.
 */
package app.location.presenter;

import app.drarilin.model.BaseActivity;
import app.drarilin.model.CityInfo;
import app.drarilin.model.WeatherManager;
import app.network.NetworkUtils;

import app.core.time.ToastUtils;

import app.weather.refresh.NightModeViewModel;

import kotlin.Unit;

public class LocationPresenter {
    private final BaseActivity host;
    private final WeatherManager weatherManager = WeatherManager.Companion.getInstanceLazy();
    private LocationCallback callback;
    /**
     * Set in onStart and cleared in onFinish or onLocation; checkAndRequestLocation uses it to
     * ignore repeated requests while a lookup is running.
     */
    private boolean loading = false;


    public LocationPresenter(BaseActivity host) {
        this.host = host;
    }

    /**
     * All events pass through this listener, so loading stays correct even when no callback is set
     * or when setCallback swaps the callback mid-lookup.
     */
    private final LocationCallback listener = new LocationCallback() {
        @Override
        public void onStart() {
            loading = true;
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onFinish() {
            loading = false;
            if (callback != null) {
                callback.onFinish();
            }
        }

        @Override
        public void onLocation(CityInfo info) {
            loading = false;
            if (callback != null) {
                callback.onLocation(info);
            }
        }
    };

    private Object refreshForCallback() {
        return LocationPresenter.this.refreshUnit();
    }

    public static Object unit() {
        return Unit.INSTANCE;
    }

    /**
     * Returning Unit.INSTANCE lets this method serve as the body of a Kotlin function that returns
     * Unit.
     */
    public Object refreshUnit() {
        startLocating();
        return Unit.INSTANCE;
    }

    /**
     * Sets both request flags on the application-scoped view model; the cast assumes the host
     * returns a NightModeViewModel for that class.
     */
    private void markViewModelReady() {
        NightModeViewModel viewModel =
                (NightModeViewModel) host.getViewModelAtApplication(NightModeViewModel.class);
        viewModel.isRequesting = true;
        viewModel.requestAccess = true;
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void checkAndRequestLocation() {
        if (loading) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.INSTANCE
                    .showToast("当前网络不可用，请检查网络设置");
            return;
        }

        // Only a true result starts locating here; the RefreshCallback also passed to the host
        // starts locating whenever it is invoked.
        boolean granted = host.checkPermissions(
                new RefreshCallback(this),
                UnitSupplier.INSTANCE,
                () -> {
                    markViewModelReady();
                    return Unit.INSTANCE;
                },
                2731,
                "android.permission.ACCESS_FINE_LOCATION");

        if (granted) {
            startLocating();
        }
    }

    /**
     * startLocating has no loading guard of its own, so calling it directly, as RefreshCallback
     * does, can start an overlapping lookup.
     */
    public void startLocating() {
        listener.onStart();
        weatherManager.observeCityInfo(
                // Location success callback
                locationInfo -> listener.onLocation(new CityInfo(locationInfo)),
                // Locating ended without a result
                () -> listener.onFinish(),
                host.getLifecycle()
        );
    }


    public interface LocationCallback {

        void onStart();

        void onFinish();

        void onLocation(CityInfo info);
    }
}
