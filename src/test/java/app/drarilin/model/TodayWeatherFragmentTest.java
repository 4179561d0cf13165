/*
 * Hosts TodayWeatherFragment in a bare FragmentActivity after storing a city list in
 * WeatherManager. It pages through the cities and compares each page's temperature, weather text
 * and shared title with the weather WeatherManager holds for that city. It also follows the city
 * manager button, advances the main looper to see the publish-time title, and performs a pull to
 * refresh with touch events. A second test checks that a city the stub server does not know ends
 * in the error view.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.cache.view.ViewPagerAdapter;
import com.arthandroidog.projects.precise.R;

/** The home page shows one page per stored city with the server's weather, opens the city manager, pull to refresh and the error text. */
@RunWith(RobolectricTestRunner.class)
public class TodayWeatherFragmentTest extends StubServerTest {

    @Test
    public void showsEachStoredCityAndRefreshes() throws Exception {
        // Chongqing comes from a located position and Hangzhou from a plain city, so both ways of
        // building a CityInfo get a page.
        CityInfo chongqing = new CityInfo(located(29.533155, 106.504962, "500000", "渝中区"));
        CityInfo hangzhou = city("330100", "杭州市", 30.287459, 120.153576);
        FragmentActivity activity = host(chongqing, hangzhou);
        WeatherViewPager pager = activity.findViewById(R.id.view_ViewPager);
        assertEquals(2, pager.getAdapter().getCount());

        CityInfo[] cities = {chongqing, hangzhou};
        View page = null;
        for (int i = 0; i < cities.length; i++) {
            CityInfo city = cities[i];
            pager.setCurrentItem(i);
            // shown is a new local on each pass so the await lambda can capture it; page keeps the
            // last page shown, Hangzhou's, for the pull below.
            View shown = page = ((ViewPagerAdapter<?, ?>) pager.getAdapter()).getCurrent();
            // The page fills its text once the weather arrives, so an empty temperature means it
            // is still loading.
            await(() -> !text(shown, R.id.view_Temperature).isEmpty());
            WeatherForecast.BeanRealtime realtime = WeatherManager.Companion.getInstance().getCityWeather(city).getRealtime();
            assertEquals(realtime.getTemperatureStr(), text(shown, R.id.view_Temperature));
            assertEquals(realtime.getSkycon().getText(), text(shown, R.id.view_Weather));
            // The city title sits outside the pages and follows the current item.
            assertEquals(city.getHomeWeatherTitle(), text(activity.getWindow().getDecorView(), R.id.view_Weather_CityName));
        }
        activity.findViewById(R.id.view_CityManager).performClick();
        // In Robolectric the click only records the intent, and the test reads its target class.
        assertEquals(CityManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // once the refresh state has gone, the title tells the publish time; a pull refreshes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A two-digit hour and minute followed by the publish suffix, for example 08:30发布.
        assertTrue(title(activity).matches("\\d\\d:\\d\\d发布"));
        SwipeRefreshLayout swipe = page.findViewById(R.id.view_SwipeRefreshLayout);
        pull(swipe);
        // The refresh result replaces the publish time in the title.
        await(() -> "更新天气成功".equals(title(activity)));
        assertEquals("更新天气成功", title(activity));
        // The spinner is off once the refresh has finished.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void showsTheServerError() throws Exception {
        // Adcode 999999 at 10,10 names no city the stub server knows, so loading fails.
        FragmentActivity activity = host(new CityInfo(located(10, 10, "999999", "无此区")));
        View root = activity.getWindow().getDecorView();
        await(() -> root.findViewById(R.id.view_ErrorUnifyView).getVisibility() == View.VISIBLE);
        // The server's message reaches both the error view and the title.
        assertTrue(text(root, R.id.view_Message).contains("未找到城市"));
        assertTrue(title(activity).contains("未找到城市"));
    }

    private static FragmentActivity host(CityInfo... cities) {
        // The list is copied into a mutable ArrayList, because Arrays.asList alone is fixed-size.
        WeatherManager.Companion.getInstance().setCityList(new ArrayList<>(Arrays.asList(cities)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once rather than on a later looper pass.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TodayWeatherFragment()).commitNow();
        // Idling the main looper runs the work the fragment posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static LocationInfo located(double lat, double lng, String adcode, String district) {
        // The district fills two of the string slots and the adcode the last one; the rest are
        // empty.
        return new LocationInfo(lat, lng, "GCJ02", "中国", "", "", district, "", "", district, "CN", "", adcode);
    }

    /** A finger pulling the page down from its top; the spinner then calls the page's listener as its animation ends */
    private static void pull(SwipeRefreshLayout view) throws ReflectiveOperationException {
        // One timestamp serves as both down time and event time for every event of the gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Thirty moves from y 30 to 610 in 20-pixel steps carry the finger 600 pixels below the
        // 10-pixel touch-down, far enough that release starts a refresh.
        for (int y = 30; y <= 610; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 610, 0));
        assertTrue(view.isRefreshing());
        // Robolectric does not draw, so the view animation's end (View.onAnimationEnd) never comes: call what it calls
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    private static String title(FragmentActivity activity) {
        // The refresh title lives in the activity's view tree, outside any page.
        return text(activity.getWindow().getDecorView(), R.id.view_WeatherRefresh_Title);
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
