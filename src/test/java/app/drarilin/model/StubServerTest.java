/*
 * Shared base for tests that need network data. It starts one WeatherServer per test class and
 * sets ApiClient's base-URL system property to it, then stops the server and clears the property
 * after the class. Subclasses use await for asynchronous results, city to build a CityInfo from an
 * adcode, and Recorder to capture listener calls.
 */
package app.drarilin.model;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.util.function.BooleanSupplier;

import weather.api.ApiClient;
import weather.server.WeatherServer;

/** Base of the data tests: starts the stand-in weather server and points ApiClient at it */
public abstract class StubServerTest {
    /**
     * Static and set in startServer, so every test of a subclass shares it; ErrorPathsTest reads
     * its baseUrl to restore the property.
     */
    protected static WeatherServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds (at most 10 s) */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Each round drains the main looper so posted callbacks run, then sleeps 10 ms so
        // background work can progress. At the 10 s deadline it stops without failing, leaving the
        // caller's assertions to report the timeout.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last drain runs anything posted after the final check of the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static CityInfo city(String adcode, String name, double lat, double lng) {
        return new CityInfo(new AdcodeList.Adcode(adcode, name, null, name, lat, lng, name));
    }

    /** Records what a WeatherListener receives */
    protected static class Recorder extends WeatherManager.WeatherListenerAdapter {
        WeatherForecast data;
        WeatherForecast cached;
        Throwable error;
        boolean complete;

        @Override
        public void onDataLoaded(WeatherForecast it) {
            data = it;
        }

        @Override
        public void onCacheLoaded(WeatherForecast it) {
            cached = it;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onComplete() {
            complete = true;
        }
    }
}
