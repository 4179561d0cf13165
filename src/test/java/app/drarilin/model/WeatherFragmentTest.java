/*
 * Checks the 15-day tab with Guangzhou as the only stored city. WeatherFragment gets that city's
 * forecast through the selected City's LiveData and builds one tab and one pager page per daily
 * item. Clicking a tab turns the pager to that day, whose list starts with the temperature-range
 * card. Today's page has four cards and shows the selected city's name, yesterday's page has no
 * hourly card, and later days hide the name. The city list and default time zone are restored
 * whatever happens.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.city.refresh.CityListViewModel;
import app.ui.binding.BaseBinding;

import com.arthandroidog.projects.precise.R;

/** The 15-day tab shows a day tab per daily item and each day's cards; a past day has no hourly card. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest extends StubServerTest {

    @Test
    public void showsOneTabPerDayAndTheDaysCards() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the server's days
        WeatherManager manager = WeatherManager.Companion.getInstance();
        // Kept so the finally block can put back the list the singleton held before.
        List<CityInfo> saved = manager.getCities();
        manager.setCityList(new ArrayList<>(List.of(city("440100", "广州市", 23.125178, 113.280637))));
        try {
            checkTab(manager);
        } finally {
            manager.setCityList(saved);
            TimeZone.setDefault(zone);
        }
    }

    private void checkTab(WeatherManager manager) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CityListViewModel cities = new ViewModelProvider(activity).get(CityListViewModel.class);
        cities.selectCity(1); // after the GPS slot
        City city = cities.selectedCity.getValue();
        WeatherFragment fragment = new WeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Recorder loaded = new Recorder();
        // Fetched directly, then pushed into the City's LiveData, so the fragment renders exactly
        // this forecast.
        manager.loadWeather(city.getInfo(), null, LoadMode.LAZY, CityListViewModel.FORECAST_CACHE_TIME, loaded);
        await(() -> loaded.complete);
        // loaded.data is used below, so this load must have come from the server; a cache hit
        // would have filled cached instead.
        assertNull(loaded.error);
        WeatherForecast forecast = loaded.data;
        city.getForecast().setValue(forecast);
        shadowOf(Looper.getMainLooper()).idle();

        BaseBinding binding = DataBindingUtil.getBinding(fragment.requireView());
        // The first child of listView holds the day tabs.
        ViewGroup tabs = (ViewGroup) binding.listView.getChildAt(0);
        assertEquals(16, tabs.getChildCount()); // yesterday + 15 days
        assertEquals(16, binding.footerView.getAdapter().getCount());

        tabs.getChildAt(1).performClick(); // today
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, binding.footerView.getCurrentItem());
        // page lays the list out so its card views exist as children before they are read.
        RecyclerView today = page(binding, 1);
        assertEquals(4, today.getAdapter().getItemCount()); // range, hourly, comfort, index
        assertEquals(range(forecast, 1), text(today, R.id.tv_today_detail_temp));
        assertEquals(city.getName(), text(today, R.id.view_15DayDetail)); // the selected city
        assertEquals(3, page(binding, 0).getAdapter().getItemCount()); // yesterday: no hourly card

        tabs.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView later = page(binding, 5);
        assertEquals(range(forecast, 5), text(later, R.id.tv_today_detail_temp));
        assertEquals(View.INVISIBLE, later.getChildAt(0).findViewById(R.id.view_15DayDetail).getVisibility()); // city name: today only
    }

    private static RecyclerView page(BaseBinding binding, int position) {
        // Only pages the pager has created are its children, so a position outside them ends in
        // the AssertionError; matching by getPosition avoids relying on child order.
        for (int i = 0; i < binding.footerView.getChildCount(); i++) {
            PagerItemView page = (PagerItemView) binding.footerView.getChildAt(i);
            if (page.getPosition() == position) {
                RecyclerView list = page.findViewById(R.id.view_RecyclerView);
                list.measure(0, 0);
                // An explicit 1080×4000 layout gives the list room to bind its first cards as
                // child views.
                list.layout(0, 0, 1080, 4000);
                return list;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static String range(WeatherForecast forecast, int day) {
        WeatherForecast.BeanDaily.BeanItem item = forecast.getDaily().getItem().get(day);
        // Max then min, joined by a slash and ending in a degree sign, in the form the range card
        // must show.
        return item.getTemperatureMax() + "/" + item.getTemperatureMin() + "°";
    }

    private static String text(RecyclerView list, int id) {
        // Child 0 is the first card of the day page, the one carrying the temperature range and
        // the city name.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
