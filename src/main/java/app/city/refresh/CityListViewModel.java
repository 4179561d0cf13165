/*
 * Keeps the observable city list for the weather pages, tracks which city is selected and its
 * display mode, and keeps them in step with the cities stored in WeatherManager. The constructor
 * builds a first list with a GPS entry at the front. startRefresh then runs a RefreshFlow, which
 * may fetch a fresh GPS fix, merges the stored cities into the existing City objects, picks the
 * selected index from the manager's current city, and requests forecasts for every entry. Only one
 * flow runs at a time, because refreshChain stays set until onChainComplete clears it.
 * refreshGpsLocation is a separate path that reports whether the GPS city changed and starts a
 * refresh when it has.
 */
package app.city.refresh;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import framework.base.util.StringUtils;
import app.drarilin.model.CeSuanResult;
import app.drarilin.model.City;
import app.drarilin.model.CityInfo;
import app.drarilin.model.LocationErrorCode;
import app.drarilin.model.LoadMode;
import app.drarilin.model.LocationInfo;
import app.drarilin.model.WeatherForecast;
import app.drarilin.model.WeatherManager;

import core.task.flow.Flow;
import core.task.flow.FlowListener;
import core.weather.flow.FlowLogger;
import app.weather.livedata.LiveValue;
import app.gps.detail.GpsDetailListener;
import app.core.time.ServerTimeClock;
import app.weather.location.WeatherViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ui.media.util.MiscUtils;
import lib.utils.ThreadUtils;
import lib.common.utils.callback.Action1;
import lib.common.util.function.ValueProvider;

/**
 * The flow and the public methods share the LiveData fields below; the flow writes cities,
 * cityIndex, selectedCity and cityMode, and selectCity writes the last three.
 */
public class CityListViewModel extends ViewModel {

    public final MutableLiveData<List<City>> cities = new LiveValue<List<City>>();
    /**
     * cityIndex starts at 0 and cityMode at 1, while selectedCity stays null until the first
     * selection is applied.
     */
    public final MutableLiveData<Integer> cityIndex = new LiveValue<>(0);
    public final MutableLiveData<Integer> cityMode = new LiveValue<>(1);
    public final MutableLiveData<City> selectedCity = new LiveValue<City>(null);
    public final MutableLiveData<CeSuanResult> gpsState = new LiveValue<CeSuanResult>(null);
    private final Map<String, City> cityCache = new HashMap<>();
    /**
     * Created once per instance and handed out unchanged through getWeatherViewModel.
     */
    private final WeatherViewModel weatherViewModel = new WeatherViewModel();
    // 刷新流程链表
    private Flow refreshChain;
    // 缓存的锁定判断等待对象
    public ValueProvider<Boolean> pendingCheck;
    // 启动刷新
    public final class RefreshFlow extends Flow {
        /**
         * Registers a listener that only logs the flow's start, next, complete and error events.
         */
        public RefreshFlow() {
            addListener(new FlowListener() {
                @Override
                public void onStart() {
                    CityRefreshLog.debug("Event - onStart()");
                }

                @Override
                public void onNext() {
                    CityRefreshLog.debug("Event - onNext()");
                }

                @Override
                public void onComplete() {
                    CityRefreshLog.debug("Event - onComplete()");
                }

                @Override
                public void onError(Throwable error) {
                    CityRefreshLog.infoFormat("Event - onError({0})", error);
                }
            });
        }


        /**
         * The GPS check goes through ThreadUtils.post instead of running inline, and the rest of
         * the flow continues from that posted task.
         */
        @Override
        public void onRun() throws Throwable {
            CityRefreshLog.debug("流程 - 进入");
            // 第一步，获取最新的GPS地址
            ThreadUtils.post(() -> checkGpsLocation());
        }

        /**
         * Static entry point that the GPS listener callbacks use to continue with the merge step
         * on the given flow; both the success path and the failure path end here.
         */
        public static void finish(RefreshFlow flow) {
            flow.prepareCities();
        }

        /**
         * 消费锁定
         *
         * @return 通知锁定状态
         */
        private boolean consumePendingCheck() {
            // The provider is called once and then cleared, so a pending flag forces a rebuild for
            // a single merge only; with no provider the answer is false.
            if (pendingCheck != null) {
                boolean pending = pendingCheck.call();
                CityListViewModel.this.pendingCheck = null;
                return pending;
            }
            return false;
        }

        /**
         * Compares keys in order by joining them with no separator, so keys [a, b] match [a, b]
         * but not [b, a]. A null or empty list on either side counts as the same, which skips the
         * rebuild in mergeCities.
         */
        private boolean sameCities(List<City> cities, List<CityInfo> savedCities) {
            if (MiscUtils.isEmpty(cities) || MiscUtils.isEmpty(savedCities)) {
                return true;
            }
            List<String> citiesId = new ArrayList<>();
            List<String> savedCityIds = new ArrayList<>();
            for (City city : cities) {
                citiesId.add(City.keyOf(city.getInfo()));
            }
            for (CityInfo city : savedCities) {
                savedCityIds.add(City.keyOf(city));
            }
            // 检测城市是否存在添加和删除
            return StringUtils.join(citiesId, "").equals(StringUtils.join(savedCityIds, ""));
        }

        private void checkGpsLocation() {
            WeatherManager manager = WeatherManager.Companion.getInstanceLazy();
            final CityInfo gps = manager.findGpsCity();
            CityRefreshLog.debugFormat("流程 - 当前Gps：{0}", gps);
            // A fixed GPS city skips the location lookup and goes straight to the merge with the
            // stored cities.
            if (gps != null && gps.isFixed()) {
                // 城市被固定
                CityRefreshLog.info("流程 - GPS城市被固定");
                prepareCities();
            } else {
                CityRefreshLog.debug("流程 - 检测GPS更新");
                // Both callbacks re-post their work through ThreadUtils and then call finish, so a
                // failed fix still lets the refresh continue with the stored GPS city.
                manager.listenWeather(new GpsDetailListener() {
                    @Override
                    public void onDetail(@NotNull LocationInfo location) {
                        ThreadUtils.post(() -> {
                            reportLocation(location, manager);
                        });
                    }

                    @Override
                    public void onError(@NotNull LocationErrorCode error) {
                        ThreadUtils.post(() -> {
                            reportFailure();
                        });
                    }

                    private void reportFailure() {
                        CityRefreshLog.info("流程 - 获取实时GPS失败!");
                        // 如果更新Gps失败，继续执行
                        finish(RefreshFlow.this);
                    }

                    // Stores the new fix as the manager's current city before merging, so the
                    // selection step matches against it.
                    private void reportLocation(@NotNull LocationInfo location, WeatherManager manager) {
                        final CityInfo currentCity = new CityInfo(location);
                        CityRefreshLog.debugFormat("流程 - 获取实时GPS成功：{0}", currentCity);
                        manager.setCurrentCity(currentCity);
                        finish(RefreshFlow.this);
                    }
                }, null);
            }
        }

        /**
         * Rebuilds the list only when a pending check asks for it or the stored cities differ;
         * otherwise the current list is kept and only the selection is applied again. Existing
         * City objects are reused by key, and the GPS entry is kept under the fixed key "GPS" so
         * it survives a change of location. Example: current [GPS, A, B] and stored [gps, B, C]
         * give [the same GPS object, updated; the same B; a new C], and A is dropped.
         */
        private void mergeCities(List<CityInfo> savedCities) {
            List<City> currentModels = CityListViewModel.this.cities.getValue();
            if (consumePendingCheck() || !sameCities(currentModels, savedCities)) {
                final Map<String, City> cacheCities = new HashMap<>();
                if (!MiscUtils.isEmpty(currentModels))
                    for (City v : currentModels) {
                        if (v.isGps()) {
                            cacheCities.put("GPS", v);
                        } else {
                            cacheCities.put(City.keyOf(v.getInfo()), v);
                        }
                    }
                // 合并城市列表
                List<City> mergedModels = new ArrayList<>();
                for (CityInfo city : savedCities) {
                    final boolean isGps = city.isGpsLocal();
                    // 如果是Gps必须从缓存里面更新
                    City model = isGps ? cacheCities.get("GPS") : cacheCities.get(City.keyOf(city));
                    // Only the GPS model takes the new info; a reused search city keeps its
                    // existing info because its key already matched.
                    if (model == null) {
                        // 添加新的城市
                        model = isGps
                                ? new City(city, City.CityType.GPS)
                                : new City(city, City.CityType.SEARCH);
                    } else {
                        // 如果在城市表内，且是Gps，那么更新
                        if (isGps)
                            model.update(city);
                    }
                    mergedModels.add(model);
                }
                // 通知更新
                cities.setValue(mergedModels);
                applySelectedCity(mergedModels);
            } else {
                applySelectedCity(cities.getValue());
            }

        }

        /**
         * Makes sure there is a GPS entry: when no stored city is GPS-local, an empty CityInfo is
         * inserted at position 0 before merging. Forecasts are then requested for the merged list,
         * so reused City objects receive updates in their existing forecast LiveData.
         */
        private void prepareCities() {
            // 先合并列表后
            final List<CityInfo> cities = WeatherManager.Companion.getInstanceLazy().getCities();
            boolean hasGps = false;
            for (CityInfo city : cities) {
                if (city.isGpsLocal()) {
                    hasGps = true;
                    break;
                }
            }
            if (!hasGps)
                cities.add(0, new CityInfo());
            mergeCities(cities);
            loadForecasts(CityListViewModel.this.cities.getValue());
        }

        /**
         * Picks the index whose id equals the current city's id, and falls back to 0 when there is
         * no current city or no match. Example: a current id equal to the third entry's id gives
         * index 2.
         */
        private void applySelectedCity(List<City> cities) {
            try {
                CityRefreshLog.debugFormat("流程 - 当前城市列表:{0}", StringUtils.join(cities, ","));
                CityInfo current = WeatherManager.Companion.getInstanceLazy().getCurrentCity();
                CityRefreshLog.debug("流程 - 当前城市:" + current);
                int index = 0;
                // 匹配城市列表获得正确的城市ID
                if (current != null) {
                    for (int idx = 0; idx < cities.size(); idx++) {
                        City city = cities.get(idx);
                        if (current.getId().equals(city.getInfo().getId())) {
                            index = idx;
                            break;
                        }
                    }
                }
                // 如果ID发生改变则刷新通知
                CityRefreshLog.debugFormat("流程 - 当前城市:{0} -> {1}", cityIndex.getValue(), index);
                // cityIndex holds an Integer, so this comparison unboxes it and compares values; a
                // null value would throw and end up in the catch.
                if (cityIndex.getValue() != index) {
                    cityIndex.setValue(index);
                }
                // An empty list makes get(0) throw, and the catch below logs it.
                City model = cities.get(index);
                CityRefreshLog.debugFormat("流程 - 城市Model:{0} -> {1}", selectedCity.getValue(), model);
                // 缓存城市到天气管理
                WeatherManager.Companion.getInstanceLazy().cacheCity(model.getInfo());
                // Reference comparison: because mergeCities reuses City objects, an unchanged
                // selection is not posted again and its mode is not recomputed.
                if (selectedCity.getValue() != model) {
                    selectedCity.setValue(model);
                    setCityMode(model.modeAt(ServerTimeClock.INSTANCE.getServerTime()));
                }
            } catch (Exception ex) {
                CityRefreshLog.error(ex);
            }
            // Runs after the catch, so the flow completes even when the list is empty or a lookup
            // throws.
            complete();
        }
    }

    /**
     * The list is filled at construction, so cities is non-null before any refresh.
     */
    public CityListViewModel() {
        loadCities();
    }

    /**
     * A null list gives "NULL"; entries are joined with no separator.
     */
    private String cityListToString(List<City> cities) {
        if (cities == null)
            return "NULL";
        StringBuffer sb = new StringBuffer();
        for (City d : cities) {
            sb.append(d.toString());
        }
        return sb.toString();
    }

    /**
     * 加载城市
     */
    private void loadCities() {
        // The GPS-local entry always goes first, followed by the other stored cities in stored
        // order. If there are several GPS-local entries, the last one wins; if there is none, an
        // empty CityInfo is used for the GPS entry.
        final List<CityInfo> savedCities = WeatherManager.Companion.getInstanceLazy().getCities();
        final List<CityInfo> searchedCities = new ArrayList<>();
        CityInfo gps = null;
        for (CityInfo city : savedCities) {
            if (city.isGpsLocal()) {
                gps = city;
            } else {
                searchedCities.add(city);
            }
        }
        gps = gps == null ? new CityInfo() : gps;
        List<City> models = new ArrayList<>();
        models.add(new City(gps, City.CityType.GPS));
        for (CityInfo city : searchedCities) {
            models.add(new City(city, City.CityType.SEARCH));
        }
        cities.setValue(models);
    }

    /**
     * Reports true to the callback when the new fix differs from the stored GPS city by equals,
     * and only then sets it as current and starts a refresh; a null callback is skipped.
     */
    private void applyLocation(CityInfo localCity, Action1<Boolean> callback, WeatherManager manager, LocationInfo location) {
        final CityInfo newCity = new CityInfo(location);
        final boolean difference = !localCity.equals(newCity);
        if (callback != null)
            callback.call(difference);
        if (difference) {
            manager.setCurrentCity(newCity);
            startRefresh();
        }
    }

    /**
     * 刷新GPS并且返回判断结果
     *
     * @param callback 返回结果
     */
    public void refreshGpsLocation(Action1<Boolean> callback) {
        final WeatherManager manager = WeatherManager.Companion.getInstanceLazy();
        final CityInfo localCity = manager.findGpsCity();
        // A missing GPS city and a fixed one both report false without asking for a location;
        // these branches call the callback directly, so it must be non-null here.
        if (localCity == null) {
            // 本地没有定位
            notifyFalse(callback);
        } else if (localCity.isFixed()) {
            // 被锁定了
            notifyFalse(callback);
        } else {
            // A delivered location is compared with the GPS city read above, not with a fresh
            // lookup.
            manager.observeCityInfo((location) -> {
                applyLocation(localCity, callback, manager, location);
            }, new FalseCallback(callback), null);
        }
    }

    public static void notifyFalse(Action1<Boolean> callback) {
        callback.call(false);
    }

    private void clearChain() {
        this.refreshChain = null;
    }

    /**
     * Caches City models by CityInfo id, so repeated calls with the same id return one shared
     * object; a null info gets a new GPS model that is not cached.
     */
    private final City cityFor(CityInfo city) {
        if (city == null) {
            return new City(null, City.CityType.GPS);
        }
        final String cityId = city.getId();
        City model = cityCache.get(cityId);
        if (model == null) {
            if (city.isGpsLocal()) {
                model = new City(city, City.CityType.GPS);
            } else {
                model = new City(city, City.CityType.SEARCH);
            }
            cityCache.put(cityId, model);
        }
        return model;
    }

    /**
     * 城市天气缓存的有效期（10分钟），首页的城市页也用它
     */
    public static final long FORECAST_CACHE_TIME = 10 * 60 * 1000L;

    /**
     * 通过天气管理加载每个城市的天气（有效期内用缓存）
     */
    private void loadForecasts(List<City> cities) {
        // Each city starts its own lazy load with a 600,000 ms limit. Fresh and cached results
        // take the same path because onDataLoaded forwards to onCacheLoaded.
        for (City city : cities) {
            WeatherManager.Companion.getInstanceLazy().loadWeather(city.getInfo(), null, LoadMode.LAZY, FORECAST_CACHE_TIME,
                    new WeatherManager.WeatherListenerAdapter() {
                        @Override
                        public void onDataLoaded(WeatherForecast it) {
                            onCacheLoaded(it);
                        }

                        @Override
                        public void onCacheLoaded(WeatherForecast it) {
                            // For IP-located cities, the forecast's location is copied into the
                            // city info before the forecast is published.
                            if (city.getInfo().isIpCity() && it.getLocation() != null)
                                city.getInfo().setIpDetail(it.getLocation());
                            city.getForecast().setValue(it);
                        }
                    });
        }
    }

    public City getSelectedCity() {
        final List<City> cities = this.cities.getValue();
        final int index = this.cityIndex.getValue();
        // Returns null when the index is past the end, for example index 3 with three cities; it
        // assumes that cities and cityIndex are non-null.
        if (cities.size() <= index) {
            return null;
        }
        return cities.get(index);
    }

    public WeatherViewModel getWeatherViewModel() {
        return weatherViewModel;
    }

    /**
     * Until this clears refreshChain, startRefresh only logs and starts nothing.
     */
    public void onChainComplete() {
        this.refreshChain = null;
    }

    public void startRefresh() {
        // A call made while a flow is in progress is ignored rather than queued.
        if (this.refreshChain == null) {
            this.refreshChain = new RefreshFlow()
                    .addListener(new FlowLogger("城市更新检查"))
                    .addListener(new CityRefreshSubscriber(this));
            this.refreshChain.start();
        } else {
            CityRefreshLog.info("流程 - 正在执行");
        }
    }

    /**
     * Follows the same selection steps as applySelectedCity, but with an index from the caller. An
     * out-of-range index still updates cityIndex but leaves selectedCity unchanged.
     */
    public void selectCity(int index) {
        try {
            CityRefreshLog.debugFormat("设置 - 当前城市:{0} -> {1}", cityIndex.getValue(), index);
            if (cityIndex.getValue() != index) {
                cityIndex.setValue(index);
            }
            City model = getSelectedCity();
            CityRefreshLog.debugFormat("设置 - 城市Model:{0} -> {1}", selectedCity.getValue(), model);
            if (model != null) {
                // 缓存城市到天气管理
                WeatherManager.Companion.getInstanceLazy().cacheCity(model.getInfo());
                if (selectedCity.getValue() != model) {
                    selectedCity.setValue(model);
                    setCityMode(model.modeAt(ServerTimeClock.INSTANCE.getServerTime()));
                }
            }
        } catch (Exception ex) {
            CityRefreshLog.error(ex);
        }
    }


    public void setCityMode(int mode) {
        cityMode.setValue(mode);
    }

    /**
     * 页面回到前台时检查城市更新
     */
    public void resume() {
        // Subject to the single-flow guard, so resuming while a refresh is running does nothing.
        startRefresh();
    }

    /**
     * 主动触发城市刷新
     */
    public void refresh() {
        // Also subject to the single-flow guard in startRefresh.
        startRefresh();
    }
}
