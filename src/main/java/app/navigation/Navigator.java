/*
 * Static helpers that either post an EventMessage on the default RxBus or build an Intent and
 * start a screen from a caller-supplied Activity or Fragment. The two bus methods only publish a
 * string plus one value, so they have an effect only when some subscriber is listening. The rest
 * start activities directly, and most of them return silently when the Activity is null. Extras
 * travel under fixed keys such as weather_param, city_param and KEY_URL, which the target screens
 * must read back under the same names.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.drarilin.model.AlertDetailActivity;
import app.drarilin.model.CityManagerActivity;
import app.drarilin.model.CityInfo;
import app.drarilin.model.EventMessage;
import app.weather.model.PlainActivity;
import app.drarilin.model.AqiDetailActivity;
import app.drarilin.model.WeatherForecast;
import app.drarilin.model.BrowserActivity;
import app.drarilin.model.WeatherMainActivity;

import lib.base.util.AppUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.hwangjr.rxbus.RxBus;

import androidx.annotation.Nullable;

/**
 * Helper class to navigate.
 *
 */
public class Navigator {

    /**
     * 跳转15天预报天气Tab
     *
     * @param dayTime
     */
    public static void jumpToWeather15DayTab(long dayTime) {
        // Publishes the day time as the event payload; nothing changes on screen unless a
        // subscriber for this EventMessage is registered on RxBus.
        RxBus.get().post(new EventMessage<>("JUMP_WEATHER_15DAY_TAB", dayTime));
    }

    /**
     * 跳转15天预报天气Tab,指定某天的页码
     *
     * @param cityModel
     * @param page
     */
    public static void jumpToWeather15DayTabByPage(CityInfo cityModel, int page) {
        // The event payload is the page number alone.
        RxBus.get().post(new EventMessage<>("JUMP_WEATHER_15DAY_TAB_BY_PAGE", page));
    }


    public static void openPlainActivity(@Nullable Activity currentActivity) {
        if (currentActivity == null) return;
        currentActivity.startActivity(new Intent(currentActivity, PlainActivity.class));
    }

    public static void openAlertDetail(@Nullable Activity currentActivity, WeatherForecast.BeanAlert.BeanItem beanItem, CityInfo cityModel) {
        if (currentActivity == null) return;
        Intent intent = new Intent(currentActivity, AlertDetailActivity.class);
        Bundle bundle = new Bundle();
        try {
            // The alert item goes in as Serializable and the city as Parcelable, so the receiving
            // screen must read each back with the matching getter.
            bundle.putSerializable("weather_param", beanItem);
            bundle.putParcelable("city_param", cityModel);
        } catch (Exception e) {
            // A failure while filling the bundle is only logged; the Activity is still started
            // with whatever extras were added before it.
            e.printStackTrace();
        }
        intent.putExtras(bundle);
        currentActivity.startActivity(intent);
    }

    public static void openAppSettings(Activity currentActivity, Fragment currentFragment) {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The Fragment wins when both are given; when both are null nothing is started.
        if (currentFragment != null) {
            localIntent.setData(Uri.fromParts("package", AppUtils.getPackageName(currentFragment.getContext()), null));
            // Request code 1 comes back to this Fragment's onActivityResult rather than the
            // Activity's.
            currentFragment.startActivityForResult(localIntent, 1);
        } else if (currentActivity != null) {
            localIntent.setData(Uri.fromParts("package", AppUtils.getPackageName(currentActivity), null));
            currentActivity.startActivityForResult(localIntent, 1);
        }
    }

    /**
     * 打开详细天气界面
     *
     * @param currentActivity
     * @param weatherForecast
     * @param cityModel
     */
    public static void openWeatherDetail(@Nullable Activity currentActivity, WeatherForecast weatherForecast, CityInfo cityModel) {
        if (currentActivity == null) return;
        Bundle bundle = new Bundle();
        // Both objects travel as Gson JSON strings rather than Serializable or Parcelable, so the
        // detail screen has to parse them back into WeatherForecast and CityInfo.
        bundle.putString("weather_param", GsonUtils.toJson(weatherForecast));
        bundle.putString("city_param", GsonUtils.toJson(cityModel));
        Intent intent = new Intent(currentActivity, AqiDetailActivity.class);
        intent.putExtras(bundle);
        currentActivity.startActivity(intent);
    }

    public static void openCityManager(@Nullable Activity currentActivity) {
        if (currentActivity == null) return;
        currentActivity.startActivity(new Intent(currentActivity, CityManagerActivity.class));
    }

    public static void openHome(@Nullable Activity currentActivity) {
        if (currentActivity == null) return;
        currentActivity.startActivity(new Intent(currentActivity, WeatherMainActivity.class));
    }

    public static void openWebView(@Nullable Activity currentActivity, String url) {
        if (currentActivity == null) return;
        Intent intent = new Intent(currentActivity, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", url);
        intent.putExtras(bundle);
        currentActivity.startActivity(intent);
    }
}
