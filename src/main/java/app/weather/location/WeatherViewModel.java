/*
 * Loads weather for a location, caches the response in shared preferences and publishes it through
 * the weather LiveData. loadWeather decides between using the cache and requesting again, based on
 * distance moved and time since the last success. requestWeather allows one request at a time
 * through pendingRequest, which onRequestFinished clears. A successful response reaches
 * onWeatherLoaded, which stores coordinates, device time, server time and JSON data.
 * restoreFromCache then republishes them, unless the stored server time is over an hour old. The
 * precipitation helpers read the published data and serverTime to build per-minute points.
 */
package app.weather.location;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import app.drarilin.model.ApiResponse;
import app.drarilin.model.LocationInfo;
import app.drarilin.model.Precipitation;
import app.drarilin.model.WeatherData;

import app.drarilin.model.WeatherApplication;

import net.request.core.model.Request;
import app.core.request.RequestTask;
import app.core.time.ServerTimeClock;
import lib.base.util.AppUtils;

import app.core.storage.SpUtils;

import app.geo.GeoPoint;
import app.geo.GeoUtils;

import app.weather.livedata.LiveValue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import weather.api.ApiClient;

public class WeatherViewModel extends ViewModel {
    private static final String KEY_TIME = "S_TIME";
    private static final String KEY_LAT = "S_LAT";
    private static final String KEY_LNG = "S_LNG";
    private static final String KEY_ST = "S_ST";
    private static final String KEY_DATA = "S_D";

    /**
     * 2*60*1000 = 120000 ms, two minutes, compared with the time since the last successful
     * request.
     */
    private static final long REFRESH_INTERVAL_MS = 2*60*1000L;//刷新间隔(ms)
    /**
     * Compared against the GeoUtils.distance result between the current and cached coordinates in
     * loadWeather.
     */
    private static final long DISTANCE_THRESHOLD_M = 2 * 1000L;//定位距离阈值

    public MutableLiveData<WeatherData> weather = new LiveValue<>();

    private RequestTask<ApiResponse<WeatherData>> pendingRequest;
    private long serverTime;

    /**
     * Returns the instance held by the application, or null when the application is not a
     * WeatherApplication.
     */
    public static final WeatherViewModel getInstance() {
        Application app = AppUtils.getApplication();
        if (app != null && app instanceof WeatherApplication) {
            return ((WeatherApplication) app).getViewModelAtApplication(WeatherViewModel.class);
        } else {
            return null;
        }
    }

    private GeoPoint cachedLocation() {
        // 读取上一次的定位坐标
        double lat = SpUtils.getDouble(KEY_LAT);
        double lng = SpUtils.getDouble(KEY_LNG);

        // 用 lat/lng 构造 GeoPoint
        return new GeoPoint(lat, lng);
    }

    /**
     * KEY_TIME uses the device clock and KEY_ST the server's time. Publishing goes through
     * restoreFromCache, so fresh data reaches observers by the same path as cached data.
     */
    private void saveResponse(double latitude, double longitude, Request request, ApiResponse<WeatherData> response) {
        WeatherData data = response.getData();
        // 保存请求成功时的时间戳
        SpUtils.putLong(KEY_TIME, System.currentTimeMillis());
        // 保存定位坐标
        SpUtils.putDouble(KEY_LAT, latitude);
        SpUtils.putDouble(KEY_LNG, longitude);
        // 保存服务器返回的时间
        SpUtils.putLong(KEY_ST, response.getTime());
        SpUtils.putString(KEY_DATA, new Gson().toJson(data));
        // 恢复缓存的天气数据
        restoreFromCache();
    }
    // --- 私有工具方法 ---

    private void clearPending(Request request) {
        // 清空引用，使 requestWeather() 可以再次请求
        pendingRequest = null;
    }

    /**
     * Returns early while a request is pending. pendingRequest must be cleared by
     * onRequestFinished before another can start.
     */
    private void requestWeather(LocationInfo loc) {
        if (pendingRequest != null) {
            return;
        }

        // 从 loc 中取出经纬度
        double lng = loc.getLongitude();
        double lat = loc.getLatitude();

        // 构建请求，并添加回调
        pendingRequest = new RequestTask<>(
                ApiClient.Companion.getInstance().getWeather(
                        loc.getAdcode(),
                        String.valueOf(lng),
                        String.valueOf(lat),
                        loc.getRequestLName()
                ),
                null
        ).addCallback(new LocationRequestCallback(this,lat,lng))
                .addCallback(new RequestErrorCallback(this));
        pendingRequest.start();
    }

    private void restoreFromCache() {
        // 1. 读取上次同步时间戳
        serverTime = SpUtils.getLong(KEY_ST, 0L);

        // 2. 判断数据是否过期（超过 1 小时则不恢复）
        long now = ServerTimeClock.INSTANCE.getServerTime();
        // serverTime is updated before this check even when nothing is published. For example, a
        // stored time 3,700,000 ms behind the server clock exceeds 3,600,000 ms (one hour), so the
        // cached data is not published.
        if (now - serverTime > 1000 * 60 * 60L) {
            return;
        }

        // 3. 从 SP 中读取 JSON 串
        String json = SpUtils.getString(KEY_DATA, "{}");

        // 4. 反序列化为 WeatherData
        WeatherData wd = new Gson().fromJson(json, WeatherData.class);

        // 5. 发布到 LiveData，触发 UI 刷新
        weather.setValue(wd);
    }

    // --- 数据提取方法 ---

    public float getPrecipitation(int index) {
        // Returns 0 without data or values. An index past the end is clamped to the last value:
        // with 100 values, index 110 returns pre[99].
        WeatherData w = weather.getValue();
        if (w == null) {
            return 0f;
        }

        float[] pre = w.getPrecipitation_2h();
        if (pre == null || pre.length == 0) {
            return 0f;
        }

        if (pre.length > index) {
            return pre[index];
        } else {
            return pre[pre.length - 1];
        }
    }

    /**
     * Always returns a list: empty without data, otherwise 120 points, one per minute, built from
     * getMinuteTime and getPrecipitation.
     */
    public List<Precipitation.Point> getMinutelyPrecipitation() {
        // 准备一个列表保存 120 个点
        List<Precipitation.Point> points = new ArrayList<>();

        // 从 LiveData 中获取当前天气数据
        WeatherData data = weather.getValue();
        if (data == null) {
            return points;
        }

        // 每一分钟构造一个 Point
        for (int i = 0; i < 120; i++) {
            long t = getMinuteTime(i);
            float p = getPrecipitation(i);
            points.add(new Precipitation.Point(t, p));
        }

        return points;
    }

    public long getMinuteTime(int index) {
        // Minutes are counted from the cached server time: index 3 gives serverTime + 180000.
        return serverTime + index * 60 * 1000;
    }

    // --- 公共方法 ---
    public void onRequestFinished(Request request) {
        // 请求结束后清空 pendingRequest
        pendingRequest = null;
    }

    /**
     * Unlike loadWeather, this always attempts a request, though still subject to the pending
     * guard. Cached data is shown first only after a prior success.
     */
    public void refreshWeather(LocationInfo loc) {
        // 如果没有定位信息就什么都不做
        if (loc == null) {
            return;
        }

        // 读取本地缓存的请求时间
        long savedTime = SpUtils.getLong(KEY_TIME, 0L);
        // 如果之前成功请求过，则先从缓存恢复
        if (savedTime > 0) {
            restoreFromCache();
        }

        // 发起请求
        requestWeather(loc);
    }

    //核心方法
    public void loadWeather(LocationInfo loc) {
        // 1. 如果用户未设置位置，则不做任何事
        if (loc == null) {
            return;
        }

        //读取上次成功请求的时间戳
        long savedTime = SpUtils.getLong(KEY_TIME, 0L);

        // 4. 如果之前从未成功请求过，则直接发起请求
        if (savedTime <= 0) {
            // First run: no cache to show, so observers only get data once the response is saved.
            requestWeather(loc);
            return; // 结束，等待网络回调后再恢复数据
        }

        // 5. 判断是否需要请求最新数据

        // 5.1 构造当前位置 GeoPoint
        GeoPoint current = new GeoPoint(loc.getLatitude(), loc.getLongitude());
        GeoPoint saved = cachedLocation();

        // 5.2 与缓存位置距离
        float distanceM = GeoUtils.distance(current, saved);
        // 5.3 记录上次请求时间并计算间隔
        long now = System.currentTimeMillis();
        // Uses the device clock, matching how KEY_TIME was saved.
        long elapsed = now - savedTime;

        // 5.4 策略 1：距离超过阈值则刷新
        if (distanceM > DISTANCE_THRESHOLD_M) {
            restoreFromCache();
            requestWeather(loc);
        }
        // 5.5 策略 2：时间间隔超过刷新间隔则刷新
        else if (elapsed > REFRESH_INTERVAL_MS) {
            restoreFromCache();
            requestWeather(loc);
        }
        // 5.6 其他情况：仅使用缓存
        else {
            restoreFromCache();
        }
    }

    public void onWeatherLoaded(double latitude,double longitude, Request request, ApiResponse<WeatherData> response) {
        saveResponse(latitude,longitude, request, response);
    }
}
