/*
 * Reports the state of the active network through the application's ConnectivityManager, obtained
 * via AppUtils. isConnected is the one real check; isSupported, isNetworkAvailable and
 * isNetworkConnected return exactly its result, and getTypeName gives the network's type name or
 * "NONE".
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import lib.base.util.AppUtils;

/**
 * 网络状态
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which the callers treat as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** 当前网络能否加载动态背景（需要联网下载） */
    public static boolean isSupported() {
        return isConnected();
    }

    public static String getTypeName() {
        NetworkInfo info = activeNetwork();
        return info == null ? "NONE" : info.getTypeName();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isNetworkConnected() {
        return isConnected();
    }
}
