/*
 * Main screen with a two-page pager: today's weather at page 0 and the 15-day WeatherFragment at
 * page 1, switched by a two-view TabGroup. onCreate registers with RxBus, wires back-press
 * confirmation, and starts the app view model's timer. It then restores the tab from an intent
 * jump target or saved state, and shows a guide dialog leading to permission requests if any of
 * three permissions is missing. RxBus events jump to the 15-day tab for a city or start a location
 * permission check. Granted location refreshes the city list. onDestroy unregisters from RxBus.
 */
package app.drarilin.model;

import androidx.annotation.NonNull;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.weather.guide.WelcomeGuideDialog;
import app.weather.refresh.NightModeViewModel;
import app.binding.layout.LayoutRes;
import app.weather.refresh.permission.PermissionManager;
import app.weather.tabs.TabSelectViewModel;
import app.city.refresh.CityListViewModel;
import base.core.util.TabGroup;
import base.core.widget.adapter.FragmentAdapter;

import c.z.a.a.d_2;

import com.arthandroidog.projects.precise.R;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

import lib.base.util.StatusBarUtils;
import lib.base.util.LogUtils;
import lib.utils.function.Action;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

@LayoutRes(R.layout.appl_xaadn)
public class WeatherMainActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Saved in onSaveInstanceState and read back in restoreTabState.
     */
    private static final String STATE_TAB_KEY = "koasti";

    private final TabGroup<TabGroup.Tab<View>> tabGroup     = new TabGroup<>();
    private WeatherViewPager           viewPager;
    private ConfirmDialogHelper        confirmHelper;

    public final static int TAB_WEATHER_ID = R.id.view_TabWeather; //当前
    public final static int TAB_15DAY_ID   = R.id.view_15Day;    //未来15天

    @Override
    public void initActivityResults() {
        // noopAction has an empty body, so this lambda is never run.
        noopAction(() -> {});
        // Request code 2731 matches the one passed to checkPermission in onEvent.
        setOnActivityResultListener((requestCode, resultCode, data) -> onPermissionResult(requestCode, resultCode, data));
    }

    public TabSelectViewModel getTabSelectViewModel() { return getViewModelAtActivity(TabSelectViewModel.class);
    }

    public NightModeViewModel getAppViewModel() { return getViewModelAtApplication(NightModeViewModel.class);
    }

    public CityListViewModel getCityListViewModel() { return getViewModelAtActivity(CityListViewModel.class);
    }

    private void restoreTabState(Bundle savedInstanceState) {
        // A handled jump target in the launching intent takes priority over saved state.
        if (handleJumpTarget(getIntent())) return;
        int tabId = TAB_WEATHER_ID;
        // An absent key falls back to the weather tab.
        if (savedInstanceState != null) tabId = savedInstanceState.getInt(STATE_TAB_KEY, TAB_WEATHER_ID);
        tabGroup.selectTab(tabId);
    }

    private void setupTabs() {
        tabGroup.setListener(new TabGroup.Listener() {
            @Override
            public void onTabSelected(TabGroup.Selection selection) {
                int id = selection.getView().getId();
                switch (id) {
                    case R.id.view_15Day:
                        getViewPager(WeatherMainActivity.this).setCurrentItem(1);
                        StatusBarUtils.setLightStatusBar(getBaseActivity(), false);
                        break;
                    case R.id.view_TabWeather:
                        getViewPager(WeatherMainActivity.this).setCurrentItem(0);
                        StatusBarUtils.setLightStatusBar(getBaseActivity(), false);
                        break;
                }
            }
        });
        tabGroup.addTab(new TabGroup.Tab<>(findViewById(R.id.view_TabWeather)));
        tabGroup.addTab(new TabGroup.Tab<>(findViewById(R.id.view_15Day)));
    }

    private void onPermissionResult(Integer requestCode, Integer resultCode, Intent data) {
        if (requestCode == 2731 && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getCityListViewModel().refresh();
        }
    }

    private void selectWeatherTab() {
        tabGroup.selectTab(R.id.view_TabWeather);
    }

    public static WeatherViewPager getViewPager(WeatherMainActivity activity) {
        return activity.viewPager;
    }

    public void resetLocationFlag() {
        // Clears the flag that markPermissionAsked sets, each time this is invoked from the
        // lifecycle binding in onCreate.
        if (getAppViewModel().isRequesting) {
            getAppViewModel().isRequesting = false;
        }
    }

    private void showDialogThen(WindowLock.Token token) {
        confirmHelper.showDialog(() -> token.release());
    }

    public void exitApp() {
        // super.onBackPressed bypasses the overriding onBackPressed, so the confirm dialog is not
        // shown again.
        d_2.i();
        super.onBackPressed();
    }

    private void markPermissionAsked() {
        getAppViewModel().isRequesting = true;
        getAppViewModel().isLocked     = true;
    }

    private void noopAction(Action task) {}

    @Override
    public void onBackPressed() {
        // A fullscreen video player consumes back first.
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) return;
        // The window lock token is released when the confirm helper's callback runs, and
        // confirming exit calls exitApp.
        getWindowLock().acquire(token -> confirmHelper.showDialog(() -> token.release()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
        confirmHelper = ConfirmDialogHelper.create(this, this::exitApp);
        new LifecycleResumeBinder(getLifecycle()).bind(this::resetLocationFlag);
        getAppViewModel().startTimer();
        // Assigned before setupTabs and restoreTabState, because the tab listener and
        // handleJumpTarget use the pager.
        viewPager = findViewById(com.third.party.tts.R.id.layout_Content);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 1 gives the 15-day WeatherFragment and 0 gives today's. Other positions
                // give null.
                switch (position) {
                    case 1:
                        return new WeatherFragment();
                    case 0:
                        return new TodayWeatherFragment();
                }
                return null;
            }
        });
        // Tabs and their listener must exist before restoreTabState selects one.
        setupTabs();
        restoreTabState(savedInstanceState);
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The guide appears when any of the three permissions is missing. Its next action requests
        // all of them and runs refreshPermissionGranted on either outcome.
        if (!PermissionManager.hasAllPermissions(permissions)) {
            new WelcomeGuideDialog(this).setNextAction(() -> requestPermissionsThen(getAppViewModel()::refreshPermissionGranted, permissions)).show();
        }
    }

    @Subscribe
    public void onEvent(EventMessage<Long> message) {
        // The value is a city id looked up in the selected city value. Any exception, such as a
        // missing city list, is logged and the tab stays unchanged.
        if (message.getTag().equals("JUMP_WEATHER_15DAY_TAB")) {
            try {
                getTabSelectViewModel().selectTab(getCityListViewModel().selectedCity.getValue().findById(message.getValue()));
                getCityListViewModel().setCityMode(getCityListViewModel().selectedCity.getValue().findById(message.getValue()));
                tabGroup.selectTab(R.id.view_15Day);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        } else if (message.getTag().equals("JUMP_ALMANAC_TAB")) {
            // 不处理
        } else if (message.getTag().equals("check_location_permission")) {
            // Uses request code 2731, which onPermissionResult checks again on the activity
            // result.
            getBaseActivity().checkPermission(
                    this::onLocationGranted,
                    this::onLocationAnyGranted,
                    this::markPermissionAsked,
                    2731,
                    Manifest.permission.ACCESS_FINE_LOCATION
            );
        }
    }

    private Object onLocationGranted() {
        getCityListViewModel().refresh();
        // Returns Kotlin's Unit instance as its result, like the other callback helpers below.
        return Unit.INSTANCE;
    }

    private Object onLocationAnyGranted() {
        // Refreshes only when both fine and coarse location are granted.
        if (PermissionManager.hasAllPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getCityListViewModel().refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * The refresh depends on fine location, but the task always runs.
     */
    private Object onLocationCheckedThen(Action task) {
        if (PermissionManager.hasAllPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getCityListViewModel().refresh();
        }
        task.call();
        return Unit.INSTANCE;
    }

    private Object onGrantedThen(Action task) {
        getCityListViewModel().refresh();
        task.call();
        return Unit.INSTANCE;
    }

    private void requestPermissionsThen(Action task, String[] permissions) {
        // The first action refreshes unconditionally, the second only with fine location, and both
        // then run the task.
        runWithPermissions(() -> onGrantedThen(task), () -> onLocationCheckedThen(task), permissions);
    }

    private boolean handleJumpTarget(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) return false;

        String target = extras.getString("jumpTarget");
        if (TextUtils.isEmpty(target)) return false;
        // "weather" selects the weather tab after 200 ms. "calendar_yellow" is consumed with no
        // tab change. Other values fall through to saved state.
        switch (target) {

            case "calendar_yellow":
                return true;

            case "weather":
                viewPager.postDelayed(this::selectWeatherTab, 200);
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The return value is ignored here, so only known targets change the tab.
        handleJumpTarget(intent);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        getCityListViewModel().resume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when no tab is selected, and restore then defaults to weather.
        if (tabGroup.getSelected() != null) outState.putInt(STATE_TAB_KEY, tabGroup.getSelectedId());

    }
}
