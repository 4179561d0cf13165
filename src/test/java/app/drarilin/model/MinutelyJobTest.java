package app.drarilin.model;

import static org.junit.Assert.assertEquals;

import app.weather.location.WeatherViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: WeatherViewModel loads 120 minutely precipitation points */
@RunWith(RobolectricTestRunner.class)
public class MinutelyJobTest extends StubServerTest {

    @Test
    public void loads120Points() throws Exception {
        WeatherViewModel model = new WeatherViewModel();
        LocationInfo loc = new LocationInfo(29.533155, 106.504962, "GCJ02", "中国", "重庆市", "重庆市", "渝中区",
                "", "解放碑", "重庆市渝中区解放碑", "CN", "023", "500000");
        model.loadWeather(loc);
        await(() -> model.weather.getValue() != null);
        assertEquals(120, model.getHourlyPrecipitation().size());
    }
}
