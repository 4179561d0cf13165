/*
 * Home-screen fragment that shows one weather page per city in a ViewPager. A shared
 * CityListViewModel drives it. Its cities list rebuilds the pages, cityIndex moves the pager, and
 * selectedCity updates the header and, through that city's forecast LiveData, the temperature,
 * icon and background. Each CityPage binds to one city by position, observes that city's forecast,
 * loads weather through WeatherManager and keeps its own refresh state, which reaches the shared
 * header only while that page is current. Observers are registered with the view lifecycle owner,
 * so they end with the view.
 */
package app.drarilin.model;

import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.alert.AlertItemBinder;
import app.cache.alert.AutoScrollController;
import app.cache.view.ViewPagerAdapter;
import app.city.refresh.CityListViewModel;
import app.core.time.ExceptionMapper;
import app.core.time.ServerTimeClock;
import app.media.view.BackgroundManager;
import app.media.view.MediaDisplayManager;
import app.media.view.MediaParams;
import app.main.model.CovidActivity;
import app.navigation.Navigator;
import app.ui.binding.WeatherHomeBinding;
import app.ui.binding.WeatherMainBinding;
import app.ui.binding.WeatherScreenBinding;
import app.ui.viewmodel.ViewModelProviderWithOwner;
import app.weather.cards2.WeatherCardsBinder;
import app.weather.city.state.WeatherRefreshState;
import app.weather.location.WeatherViewModel;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import lib.adapter.ItemAdapter;
import lib.core.binding.layout.ViewModelFactory;
import lib.utils.ThreadUtils;

/**
 * 首页：每个城市一页的天气
 */
public class TodayWeatherFragment extends Fragment implements ViewModelFactory {

    /**
     * Set in onCreateView and used by every later callback, so those callbacks assume the view
     * exists.
     */
    private WeatherHomeBinding binding;
    private CityListViewModel cityListViewModel;
    private ViewPagerAdapter<CityListViewModel, CityPage> adapter;
    private BackgroundManager backgroundManager;
    private MediaDisplayManager mediaDisplayManager;

    @Override
    public <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass) {
        // Scoped to the hosting activity, so view models obtained here are shared with that
        // activity.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeatherHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LifecycleOwner owner = getViewLifecycleOwner();
        cityListViewModel = new ViewModelProviderWithOwner(owner, this).getViewModel(CityListViewModel.class);

        mediaDisplayManager = new MediaDisplayManager(binding.weatherBackground);
        backgroundManager = new BackgroundManager();
        // Each background chosen by the background manager is handed to mediaDisplayManager.show,
        // which draws into the weather background view.
        backgroundManager.setListener(mediaDisplayManager::show);
        // Forwards every event of the view's lifecycle to the display manager.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> mediaDisplayManager.onLifecycleEvent(event));

        adapter = new ViewPagerAdapter<CityListViewModel, CityPage>(binding.viewPager, cityListViewModel, owner, CityPage::new) {
            @Override
            public int getItemPosition(@NonNull Object object) {
                // Under the PagerAdapter contract, POSITION_NONE marks every existing page as
                // changed. notifyDataSetChanged then makes the ViewPager re-create its pages
                // instead of keeping pages bound to old positions.
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(adapter);
        binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);

        cityListViewModel.cities.observe(owner, cities -> {
            // The adapter gets the new city count before notifyDataSetChanged rebuilds the pages.
            // The header is then refreshed for the selected city, which may be null.
            adapter.setPosition(cities.size());
            adapter.notifyDataSetChanged();
            showCity(cityListViewModel.selectedCity.getValue());
        });
        // Moves the pager whenever the model's selected index changes.
        cityListViewModel.cityIndex.observe(owner, index -> binding.viewPager.setCurrentItem(index));
        cityListViewModel.selectedCity.observe(owner, this::showCity);
        // switchMap follows the forecast LiveData of whichever city is selected and drops the
        // previous city's source on each change. A null city gives no source, so showForecast
        // receives nothing until a city is selected.
        Transformations.switchMap(cityListViewModel.selectedCity, city -> city == null ? null : city.getForecast()).observe(owner, this::showForecast);

        binding.cityManagerView.setOnClickListener(v -> Navigator.openCityManager(getActivity()));
        binding.covid19Icon.setOnClickListener(v -> startActivity(new Intent(getActivity(), CovidActivity.class)));
        // The cast requires the host activity to be a BaseActivity; the chosen city comes back
        // through addCity.
        binding.addWeatherIcon.setOnClickListener(v -> CitySearchActivity.Companion.start((BaseActivity<ViewDataBinding>) getActivity(), this::addCity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every child of the pager is treated as a CityPage. Each page drops its observers before
        // the view goes away.
        for (int i = 0; i < binding.viewPager.getChildCount(); i++) {
            ((CityPage) binding.viewPager.getChildAt(i)).onRecycle();
        }
        backgroundManager.unregister();
    }

    private void showCity(City city) {
        // Both the cities observer and selectedCity can deliver null, which is ignored.
        if (city == null) return;
        binding.cityNameText.setText(city.getName());
        // The GPS marker is visible only when the city's info asks for it.
        binding.gpsIcon.setVisibility(city.getInfo().isShowGpsIco() ? View.VISIBLE : View.GONE);
    }

    private void showForecast(WeatherForecast forecast) {
        // A forecast without realtime data leaves the header as it was.
        if (forecast == null || forecast.getRealtime() == null) return;
        WeatherForecast.BeanRealtime realtime = forecast.getRealtime();
        binding.weatherTempText.setText(realtime.getTemperatureFormat());
        binding.weatherIcon.setImageResource(realtime.getSkycon().getLogo().getIconRes());
        WeatherForecast.BeanRealtime.WeatherBackground background = realtime.getWeatherBackground();
        // The background request combines the forecast's background type and URL with its sky
        // condition.
        backgroundManager.setBackground(new MediaParams(background.getType(), realtime.getSkycon(), background.getUrl()));
    }

    private void showRefreshState(WeatherRefreshState state) {
        // Called for the current page only, from CityPage.onShow and setRefreshState, so the
        // header reflects that page's load state.
        binding.weatherRefreshIcon.setImageResource(state.getIconRes());
        binding.weatherRefreshIcon.setVisibility(state.isRefreshing() ? View.VISIBLE : View.GONE);
        binding.weatherRefreshTitle.setText(state.getMessage());
        binding.weatherRefreshTitle.setVisibility(state.hasMessage() ? View.VISIBLE : View.GONE);
    }

    private void addCity(CityInfo city) {
        WeatherManager manager = WeatherManager.Companion.getInstance();
        // Works on a copy of the manager's list. A city already present (by equals) is not added
        // twice, but the list is still saved, the city cached and the model refreshed.
        List<CityInfo> cities = new ArrayList<>(manager.getCities());
        if (!cities.contains(city)) cities.add(city);
        manager.setCityList(cities);
        manager.cacheCity(city);
        cityListViewModel.refresh();
    }

    private static WeatherForecast.BeanDaily.BeanItem dayAfterToday(WeatherForecast forecast, int days) {
        // Today is found using ServerTimeClock's time; with no matching daily item the result is
        // null.
        WeatherForecast.BeanDaily.BeanItem today = forecast.getToDayDaily(ServerTimeClock.INSTANCE.getServerTime());
        if (today == null) return null;
        List<WeatherForecast.BeanDaily.BeanItem> items = forecast.getDaily().getItem();
        // Example: with 15 daily items and today at index 3, days 1 gives index 4. If today is at
        // index 14, days 1 gives 15, which is not below 15, so null is returned.
        int index = items.indexOf(today) + days;
        return index < items.size() ? items.get(index) : null;
    }

    /**
     * 一个城市的页面
     */
    final class CityPage extends PagerItemView {

        private final CityListViewModel model;
        private final LifecycleOwner owner;
        private final WeatherScreenBinding screen;
        private final WeatherMainBinding main;
        private final ItemAdapter<AlertItemBinder> alertAdapter = new ItemAdapter<>();
        private final AutoScrollController alertScroller;
        private final WeatherCardsBinder cardsBinder;
        /**
         * Kept as fields so onRecycle can remove exactly these observer instances.
         */
        private final Observer<WeatherForecast> forecastObserver = this::bindForecast;
        private final Observer<WeatherData> minutesObserver = data -> bindMinutes();
        /**
         * Null until the first bindPosition, and replaced each time the page is reused for another
         * position.
         */
        private City city;
        /**
         * Stored even while the page is off screen, so onShow can publish it to the shared header.
         */
        private WeatherRefreshState refreshState = new WeatherRefreshState(RefreshState.REFRESH_QUIT);

        CityPage(Context context, CityListViewModel model, LifecycleOwner owner) {
            super(context);
            this.model = model;
            this.owner = owner;
            // The screen layout attaches to this page, and the main content is inflated inside its
            // scroll view.
            screen = WeatherScreenBinding.inflate(LayoutInflater.from(context), this, true);
            main = WeatherMainBinding.inflate(LayoutInflater.from(context), screen.scrollView, true);
            main.viewAlertRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            main.viewAlertRecyclerView.setAdapter(alertAdapter);
            alertScroller = new AutoScrollController(main.viewAlertRecyclerView, alertAdapter);
            alertAdapter.setItemClickListener((adt, holder, view, position) ->
                    Navigator.openAlertDetail(getActivity(), alertAdapter.getItem(position).getData(), city.getInfo()));
            cardsBinder = new WeatherCardsBinder(main.getRoot());
            // Pull-to-refresh forces an ONLINE_ONLY load, while binding a page uses LAZY.
            screen.swipeRefresh.setOnRefreshListener(() -> load(LoadMode.ONLINE_ONLY));
            main.clickTodayWeatherBy15Day.setOnClickListener(v -> jumpTo15Day(0));
            main.clickTomorrowWeatherBy15Day.setOnClickListener(v -> jumpTo15Day(1));
            main.clickTodayWeatherDetail.setOnClickListener(v -> Navigator.openWeatherDetail(getActivity(), city.getForecast().getValue(), city.getInfo()));
        }

        @Override
        public void bindPosition(int position) {
            super.bindPosition(position);
            // The page object is reused, so the previous city's observers are detached before
            // switching.
            onRecycle();
            // Reads the model's current list; position must be a valid index into it.
            city = model.cities.getValue().get(position);
            // Clears the refresh state, error and charts left over from the previous city.
            setRefreshState(new WeatherRefreshState(RefreshState.REFRESH_QUIT));
            screen.errorUnifyView.setError(null);
            main.viewMinutesWeather.setPrecipitation(null);
            main.viewMinutesWeatherDetail.setPrecipitation(null);
            // The minute-level precipitation views appear only for the GPS city.
            main.viewMinutesWeather.setVisibility(city.isGps() ? View.VISIBLE : View.GONE);
            main.viewMinutesWeatherDetail.setVisibility(city.isGps() ? View.VISIBLE : View.GONE);
            city.getForecast().observe(owner, forecastObserver);
            if (city.isGps()) {
                WeatherViewModel minutes = model.getWeatherViewModel();
                minutes.weather.observe(owner, minutesObserver);
                // For the GPS city, the weather view model is observed for minute data.
                // minutes.loadWeather is registered with WeatherManager as the city-info callback,
                // bound to the owner's lifecycle.
                WeatherManager.Companion.getInstance().observeCityInfo(minutes::loadWeather, null, owner.getLifecycle());
            }
            // Every bind starts a LAZY load for the newly bound city.
            load(LoadMode.LAZY);
        }

        @Override
        public void onShow() {
            // Tells the model that the pager's current item is selected, then shows this page's
            // stored refresh state in the header.
            model.selectCity(binding.viewPager.getCurrentItem());
            showRefreshState(refreshState);
        }

        @Override
        public void onRecycle() {
            // Before the first bindPosition there is nothing to detach.
            if (city == null) return;
            city.getForecast().removeObserver(forecastObserver);
            // Also runs for non-GPS cities; LiveData ignores removing an observer that was never
            // added.
            model.getWeatherViewModel().weather.removeObserver(minutesObserver);
            alertScroller.setItems(null);
        }

        private void load(LoadMode mode) {
            // Captures the city when the load starts. The callbacks compare it with the current
            // city, so a load that ends after the page was rebound to another city does not touch
            // this page's views or state.
            final City loading = city;
            WeatherManager.Companion.getInstance().loadWeather(loading.getInfo(), owner.getLifecycle(), mode, CityListViewModel.FORECAST_CACHE_TIME,
                    new WeatherManager.WeatherListenerAdapter() {
                        private Throwable error;

                        @Override
                        public void onStart() {
                            if (loading == city) setRefreshState(new WeatherRefreshState(RefreshState.REFRESH_ING));
                        }

                        @Override
                        public void onDataLoaded(WeatherForecast it) {
                            // The result is stored in the loading city's own LiveData even if the
                            // page has moved on, so the fetched forecast is kept.
                            loading.getForecast().setValue(it);
                        }

                        @Override
                        public void onCacheLoaded(WeatherForecast it) {
                            loading.getForecast().setValue(it);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Remembered so onComplete can report a failure.
                            error = e;
                            // The error view appears only if the page still shows this city and
                            // has no forecast yet; otherwise the existing data stays visible.
                            if (loading == city && loading.getForecast().getValue() == null) {
                                screen.errorUnifyView.setError(ExceptionMapper.INSTANCE.mapError(e));
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (loading != city) return;
                            screen.swipeRefresh.setRefreshing(false);
                            // Ends in FINISH or FAILURE, depending on whether onError ran during
                            // this load.
                            setRefreshState(error == null
                                    ? new WeatherRefreshState(RefreshState.REFRESH_FINISH)
                                    : new WeatherRefreshState(RefreshState.REFRESH_FAILURE, error));
                            // After the delay, if the page still shows the same city, the state
                            // returns to REFRESH_QUIT with the city's publish time as its title.
                            ThreadUtils.postDelayed(() -> {
                                if (loading != city) return;
                                WeatherRefreshState published = new WeatherRefreshState(RefreshState.REFRESH_QUIT);
                                published.setTitle(WeatherManager.Companion.getInstance().formatPublishTime(loading.getInfo()));
                                setRefreshState(published);
                            }, 1236);
                        }
                    });
        }

        private void setRefreshState(WeatherRefreshState state) {
            refreshState = state;
            // The state is always stored, but only the current page's state reaches the shared
            // header.
            if (getPosition() == binding.viewPager.getCurrentItem()) showRefreshState(state);
        }

        private void bindForecast(WeatherForecast forecast) {
            // Incomplete forecasts are skipped, leaving the previous values on screen.
            if (forecast == null || forecast.getRealtime() == null) return;
            // A usable forecast clears any error shown by an earlier failed load.
            screen.errorUnifyView.setError(null);
            WeatherForecast.BeanRealtime realtime = forecast.getRealtime();
            main.viewTemperature.setText(realtime.getTemperatureStr());
            main.viewWeather.setText(realtime.getSkycon().getText());
            main.viewHumidity.setText(realtime.getHumidityFormat());
            main.viewWind.setText(realtime.getDirection().getDesc());
            main.viewWindValue.setText(realtime.getSpeed().getWindLevel());
            main.viewAqi.setText(realtime.getAqiEnum().getNames());
            // Today and tomorrow are taken from the daily list by server time; a missing day
            // leaves its views unchanged.
            bindDay(dayAfterToday(forecast, 0), main.viewTemperatureToDay, main.viewWeatherToDay, main.viewToDayAqiValue);
            bindDay(dayAfterToday(forecast, 1), main.viewTemperatureTomorrow, main.viewWeatherTomorrow, main.viewTomorrowAqiValue);
            List<AlertItemBinder> alerts = new ArrayList<>();
            // Each alert becomes one list item; with no alerts the scroller gets an empty list.
            for (WeatherForecast.BeanAlert.BeanItem item : forecast.getAlert().getItem()) {
                alerts.add(new AlertItemBinder(item));
            }
            alertScroller.setItems(alerts);
            cardsBinder.bindRealtimeCards(realtime);
        }

        private void bindDay(WeatherForecast.BeanDaily.BeanItem day, android.widget.TextView temperature,
                             android.widget.TextView weather, android.widget.TextView aqi) {
            if (day == null) return;
            // Example: a minimum of 12 and a maximum of 20 are shown as "12/20°".
            temperature.setText(MessageFormat.format("{0}/{1}°", day.getTemperatureMin(), day.getTemperatureMax()));
            weather.setText(day.get15SkyconAllDay());
            aqi.setText(day.getAqiEnum().getNames());
        }

        private void bindMinutes() {
            // The points are read from the view model rather than from the observed value, so the
            // observer only signals that data changed.
            List<Precipitation.Point> points = model.getWeatherViewModel().getMinutelyPrecipitation();
            double[] values = new double[points.size()];
            for (int i = 0; i < values.length; i++) {
                // Each float value is widened to double. Three points give a three-element array,
                // which both charts share.
                values[i] = points.get(i).getValue();
            }
            main.viewMinutesWeather.setPrecipitation(values);
            main.viewMinutesWeatherDetail.setPrecipitation(values);
        }

        private void jumpTo15Day(int days) {
            WeatherForecast forecast = city.getForecast().getValue();
            // Nothing happens if no forecast is loaded yet or the requested day is past the end of
            // the daily list.
            WeatherForecast.BeanDaily.BeanItem day = forecast == null ? null : dayAfterToday(forecast, days);
            if (day != null) Navigator.jumpToWeather15DayTab(day.getTime());
        }
    }
}
