/*
 * Parses one alert bean from inline JSON, passes it in the intent extras with a city, and checks
 * the three text views. A second launch with the alert but no city extra must toast and finish.
 * The default time zone is swapped around the checks and restored in finally, because the
 * formatted publish time in the source line depends on it.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.arthandroidog.projects.precise.R;

/** The alert screen shows the alert's title, description, source and publish time; a missing city closes it. */
@RunWith(RobolectricTestRunner.class)
public class AlertDetailActivityTest {

    @Test
    public void showsTheAlertAndClosesWithoutACity() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // the device's zone, as the server's publish times
        try {
            checkAlertScreen();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void checkAlertScreen() {
        // The publish time carries a +08:00 offset, the same as the zone set above, so the hour
        // shown in the source line equals the hour in the JSON.
        WeatherForecast.BeanAlert.BeanItem alert = JsonUtil.fromJson2("{\"status\":\"预警中\",\"location\":\"浙江省杭州市\","
                + "\"source\":\"杭州市气象台\",\"code\":\"0702\",\"title\":\"杭州市气象台发布高温黄色预警\","
                + "\"description\":\"请注意防暑降温。\",\"publish_time\":\"2026-07-20T10:00+08:00\"}",
                WeatherForecast.BeanAlert.BeanItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlertDetailActivity.class)
                .putExtra("weather_param", alert).putExtra("city_param", new CityInfo());
        AlertDetailActivity activity = Robolectric.buildActivity(AlertDetailActivity.class, intent).setup().get();
        assertEquals("杭州市气象台发布高温黄色预警", text(activity, R.id.view_Alert));
        assertEquals("请注意防暑降温。", text(activity, R.id.view_Message));
        // The source line joins the source name, the publish month/day and hour:minute, and a
        // fixed suffix.
        assertEquals("杭州市气象台 07/20 10:00 发布", text(activity, R.id.view_Source));

        // Only weather_param is set here; leaving out city_param is what leads to the toast and
        // finish.
        AlertDetailActivity noCity = Robolectric.buildActivity(AlertDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlertDetailActivity.class).putExtra("weather_param", alert))
                .setup().get();
        assertEquals("城市为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(noCity.isFinishing());
    }

    private static String text(AlertDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
