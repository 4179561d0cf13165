/*
 * Checks that WeatherViewModel loads 120 minutely precipitation points for a Chongqing location.
 * Later locations are expected to trigger a new fetch only when they are far enough away, which
 * the test observes through the latitude saved under S_LAT.
 */
package app.drarilin.model;

import app.core.storage.SpUtils;

import static org.junit.Assert.assertEquals;

import app.weather.location.WeatherViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WeatherViewModel loads 120 minutely precipitation points */
@RunWith(RobolectricTestRunner.class)
public class MinutelyJobTest extends StubServerTest {

    @Test
    public void loads120Points() throws Exception {
        WeatherViewModel model = new WeatherViewModel();
        LocationInfo loc = new LocationInfo(29.533155, 106.504962, "GCJ02", "中国", "重庆市", "重庆市", "渝中区",
                "", "解放碑", "重庆市渝中区解放碑", "CN", "023", "500000");
        model.loadWeather(loc);
        await(() -> model.weather.getValue() != null);
        assertEquals(120, model.getMinutelyPrecipitation().size());

        // a move of less than 2 km keeps the cached points; a longer one asks the server again
        model.loadWeather(at(29.540, 106.505));
        // 29.540 is about 0.76 km north of 29.533155 (0.006845° × ~111 km), which is under 2 km. A
        // second of looper turns gives any reload time to land before S_LAT is checked as
        // unchanged.
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(29.533155, SpUtils.getDouble("S_LAT"), 1e-9);
        // 29.600 is about 7.4 km from the saved point (0.066845° × ~111 km), which is past 2 km,
        // so the server is asked again and the new latitude is saved.
        model.loadWeather(at(29.600, 106.505));
        await(() -> SpUtils.getDouble("S_LAT") == 29.600);
        assertEquals(29.600, SpUtils.getDouble("S_LAT"), 1e-9);
    }

    private static LocationInfo at(double lat, double lng) {
        return new LocationInfo(lat, lng, "GCJ02", "中国", "重庆市", "重庆市", "渝中区",
                "", "", "重庆市渝中区", "CN", "023", "500000");
    }
}
