/*
 * Loads Shenzhen's forecast through WeatherManager and hands it to AqiDetailActivity, with the
 * city, as JSON extras. It checks the gauge, the tip text, the hourly bars and the daily list
 * against the forecast's realtime AQI. It then trims a copy of the forecast and opens a second
 * screen to check the bars with fewer hours. It also drives HourlyForecastView directly with empty
 * and level-less entries, and opens a third screen with no city extra. Private view state is read
 * by reflection, so the field names aqi, levelName, entries and slotWidth must match the views.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import com.arthandroidog.projects.precise.R;

import app.city.refresh.CityListViewModel;

/** The AQI screen shows the realtime AQI level, the 24 hourly bars and today's AQI from realtime (a forecast without realtime AQI or a full day of hours shows what it has); no city closes it. */
@RunWith(RobolectricTestRunner.class)
public class AqiDetailActivityTest extends StubServerTest {

    @Test
    public void showsTheRealtimeAqiAndClosesWithoutACity() throws Exception {
        // The default zone is kept so the finally block can restore it; otherwise later tests in
        // the same process would run in this zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the device's zone, as the server's days
        try {
            checkAqiScreen();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void checkAqiScreen() throws Exception {
        CityInfo shenzhen = city("440300", "深圳市", 22.547000, 114.085947);
        Recorder loaded = new Recorder();
        // The Recorder collects the callback's result, and the test blocks until its complete flag
        // is set before reading data.
        WeatherManager.Companion.getInstance().loadWeather(shenzhen, null, LoadMode.LAZY, CityListViewModel.FORECAST_CACHE_TIME, loaded);
        await(() -> loaded.complete);
        WeatherForecast forecast = loaded.data;
        // The realtime value is cast to int, dropping any fraction, and the level is taken from
        // that same int so every expectation below uses one whole number.
        int aqi = (int) forecast.getRealtime().getAqi().getValue();
        AqiLevel level = AqiLevel.Companion.fromValue((double) aqi);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class)
                .putExtra("weather_param", GsonUtils.toJson(forecast)).putExtra("city_param", GsonUtils.toJson(shenzhen));
        AqiDetailActivity activity = Robolectric.buildActivity(AqiDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_aqi);
        list.measure(0, 0);
        // A tall layout lets the RecyclerView attach every row, including the daily list in its
        // last row; with a short one those rows would stay unbound and findViewById would return
        // null.
        list.layout(0, 0, 1080, 8000);

        AqiChartView gauge = list.findViewById(R.id.aqi_view_2);
        assertEquals(aqi, (int) ReflectionHelpers.getField(gauge, "aqi"));
        assertEquals(level.getNameLong(), ReflectionHelpers.getField(gauge, "levelName"));
        assertEquals("空气质量指数：" + level.getDesc(), ((TextView) list.findViewById(R.id.tv_aqi_tip)).getText().toString());

        HourlyForecastView bars = list.findViewById(R.id.aqi_24_hour_graph_view);
        List<HourlyForecastView.HourEntry> hours = ReflectionHelpers.getField(bars, "entries");
        // A full forecast gives exactly 24 bars, and the first bar must hold the realtime AQI.
        assertEquals(24, hours.size());
        assertEquals(aqi, hours.get(0).getValue());

        RecyclerView days = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.recycler_view);
        days.measure(0, 0);
        // A wide layout attaches the first two day items, yesterday and today, as children 0 and
        // 1.
        days.layout(0, 0, 8000, 1000);
        View yesterday = days.getChildAt(0);
        View today = days.getChildAt(1);
        assertEquals("昨天", ((TextView) yesterday.findViewById(R.id.tv_date_str)).getText().toString());
        // Yesterday is drawn at half opacity.
        assertEquals(0.5f, yesterday.getAlpha(), 0f);
        assertEquals("今天", ((TextView) today.findViewById(R.id.tv_date_str)).getText().toString());
        assertEquals(String.valueOf(aqi), ((TextView) today.findViewById(R.id.tv_aqi_num)).getText().toString());

        // realtime without AQI and fewer than 24 hours: the screen shows the hours there are
        JsonObject partial = JsonParser.parseString(GsonUtils.toJson(forecast)).getAsJsonObject();
        partial.getAsJsonObject("realtime").remove("aqi");
        // Removing index 12 until 12 items remain keeps the first 12 hours.
        JsonArray hourItems = partial.getAsJsonObject("hourly").getAsJsonArray("item");
        while (hourItems.size() > 12) hourItems.remove(12);
        // Copying the first intent keeps the city extra, so only the weather changes.
        AqiDetailActivity partialScreen = Robolectric.buildActivity(AqiDetailActivity.class,
                new Intent(intent).putExtra("weather_param", partial.toString())).setup().get();
        RecyclerView partialList = partialScreen.findViewById(R.id.rv_aqi);
        partialList.measure(0, 0);
        partialList.layout(0, 0, 1080, 8000);
        HourlyForecastView partialBars = partialList.findViewById(R.id.aqi_24_hour_graph_view);
        // With the first 12 hourly items kept, the screen builds 11 bars, one fewer than the items
        // left.
        assertEquals(11, ((List<?>) ReflectionHelpers.getField(partialBars, "entries")).size());

        // new hours lay the bars out again; no hours, or hours without a level, draw the hour labels alone
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // An empty list still requests a new layout, and draw then runs with no entries and must
        // not throw.
        partialBars.updateEntries("24hourView", new ArrayList<>());
        assertTrue(partialBars.isLayoutRequested());
        partialBars.draw(canvas);
        // Two default entries carry no level, and drawing them must not throw either.
        partialBars.updateEntries("24hourView", Arrays.asList(new HourlyForecastView.HourEntry(), new HourlyForecastView.HourEntry()));
        partialBars.draw(canvas);
        // before its hours come, the view is as wide as its 48 empty slots
        HourlyForecastView fresh = new HourlyForecastView(activity);
        fresh.measure(0, 0);
        // The bound of 100 slots is loose: a width of 48 slots passes it, but a width that grows
        // without limit would not.
        assertTrue(fresh.getMeasuredWidth() < 100 * (int) ReflectionHelpers.getField(fresh, "slotWidth"));

        // Without the city_param extra the screen shows a toast and finishes instead of showing
        // data.
        AqiDetailActivity noCity = Robolectric.buildActivity(AqiDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AqiDetailActivity.class)
                        .putExtra("weather_param", GsonUtils.toJson(forecast))).setup().get();
        assertEquals("城市为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(noCity.isFinishing());
    }
}
