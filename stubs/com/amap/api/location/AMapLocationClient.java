/*
 * In AMap's client the HTTP time-out bounds the network requests of its positioning. This stub
 * uses that value only to end a once-mode attempt that got no fix in time, so a continuous attempt
 * never times out.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap location's AMapLocationClient. AMap's fixes and addresses come from the phone's radios and
 * AMap's servers, neither of which exists here: this client takes the fix from Android's LocationManager (the last
 * known location of the provider the option's mode names, else the next update) and the address from
 * android.location.Geocoder (the adcode and city code from the Address extras "adcode" and "citycode").
 * Without network, permission or a fix within the option's time-out it reports an error code. Every answer reaches
 * the listener on the main thread.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;
    private final Runnable timeout = () -> {
        stopLocation();
        report(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，没有获取到位置"));
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            report(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_CONNECTION, "网络连接异常"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : providers()) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    report(toAMapLocation(last));
                    if (option.isOnceLocation()) {
                        return;
                    }
                    break;
                }
            }
            updates = location -> {
                if (option.isOnceLocation()) {
                    stopLocation();
                }
                report(toAMapLocation(location));
            };
            for (String provider : providers()) {
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                }
            }
            if (option.isOnceLocation()) {
                mainHandler.postDelayed(timeout, option.getHttpTimeOut());
            }
        } catch (SecurityException e) {
            stopLocation();
            report(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
        }
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(timeout);
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        switch (option.getLocationMode()) {
            case Device_Sensors:
                return Collections.singletonList(LocationManager.GPS_PROVIDER);
            case Battery_Saving:
                return Collections.singletonList(LocationManager.NETWORK_PROVIDER);
            default:
                return Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
        }
    }

    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix.getLatitude(), fix.getLongitude());
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    Bundle extras = a.getExtras() == null ? new Bundle() : a.getExtras();
                    location.setAddress(text(a.getCountryName()), text(a.getAdminArea()),
                            text(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea()), text(a.getSubLocality()),
                            text(a.getThoroughfare()), text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null),
                            text(extras.getString("citycode")), text(extras.getString("adcode")));
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: the fix is reported without one
            }
        }
        return location;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private void report(AMapLocation location) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
