/*
 * Drives WeatherManager through one network load and two cache reads. The first LAZY call fetches
 * Hangzhou and reports it through onDataLoaded. The second call is answered from the cache the
 * first one filled. A cache-only call for a city never loaded reports an error.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.city.refresh.CityListViewModel;

/** WeatherManager.loadWeather against the stand-in server, then from the cache */
@RunWith(RobolectricTestRunner.class)
public class ForecastJobTest extends StubServerTest {

    @Test
    public void loadsForecastThenServesItFromCache() throws Exception {
        WeatherManager manager = WeatherManager.Companion.getInstance();
        CityInfo hangzhou = city("330100", "杭州市", 30.287459, 120.153576);

        Recorder first = new Recorder();
        manager.loadWeather(hangzhou, null, LoadMode.LAZY, CityListViewModel.FORECAST_CACHE_TIME, first);
        await(() -> first.complete);
        assertNull(first.error);
        assertNotNull(first.data);
        assertEquals("杭州市", first.data.getLocation().getCity());
        assertEquals(16, first.data.getDaily().getItem().size());
        assertTrue(first.data.getHourly().getItem().size() >= 48);

        Recorder second = new Recorder();
        manager.loadWeather(hangzhou, null, LoadMode.LAZY, CityListViewModel.FORECAST_CACHE_TIME, second);
        // Asserted without await: a cache hit calls onComplete synchronously and reports through
        // onCacheLoaded, leaving data null.
        assertTrue("the cache answers at once", second.complete);
        assertNull(second.data);
        assertEquals("杭州市", second.cached.getLocation().getCity());

        Recorder cacheOnly = new Recorder();
        // Chengdu has not been loaded in this run, so with no cache entry the call reports onError
        // and onComplete at once.
        manager.loadWeatherFromCache(city("510100", "成都市", 30.659462, 104.065735), null, 0, cacheOnly);
        assertNotNull(cacheOnly.error);
        assertTrue(cacheOnly.complete);
    }
}
