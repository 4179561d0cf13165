/*
 * Checks that load failures reach the user as readable messages: errorOf runs one online-only load
 * with a cache time of 0, waits for the listener's onComplete, and passes the recorded Throwable
 * through ExceptionMapper to get its text.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.time.ExceptionMapper;
import weather.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error paths: the server's error envelope and an unreachable server, as ErrorResult messages */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest extends StubServerTest {

    private String errorOf(CityInfo city) throws Exception {
        Recorder r = new Recorder();
        WeatherManager.Companion.getInstance().loadWeather(city, null, LoadMode.ONLINE_ONLY, 0, r);
        await(() -> r.complete);
        return ExceptionMapper.INSTANCE.mapError(r.error).getMsg();
    }

    @Test
    public void errorsBecomeMessages() throws Exception {
        assertTrue(errorOf(city("999999", "无此城", 10, 10)).contains("未找到城市"));

        // Points ApiClient at loopback port 1, where the test expects no server to answer, so the
        // load fails at connect time; this relies on ApiClient reading the property when it makes
        // the request.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        try {
            assertEquals("无法连接到服务器", errorOf(city("110000", "北京市", 39.904989, 116.405285)));
        } finally {
            // Restored in finally so the class's later requests reach the server again even if the
            // assertion fails.
            System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        }
    }
}
