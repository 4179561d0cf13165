/*
 * Runs keyword searches through CityListStore's city cache with an online-only WeatherRequest and
 * collects the list from the callbacks. The test expects a match containing 杭州市 and an empty list
 * for an empty keyword.
 */
package app.drarilin.model;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.data.subscribe.RequestCallbacks;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** CityListRequest downloads the city list and searches it */
@RunWith(RobolectricTestRunner.class)
public class CityListSearchTest extends StubServerTest {

    private List<CityInfo> search(CityListStore store, String keyword) throws Exception {
        // A one-slot array lets the lambdas write the result; the wait ends once the slot is
        // non-null.
        Object[] result = new Object[1];
        // Both non-null callbacks store the list, so whichever of them delivers it ends the wait;
        // each returns Unit to satisfy the Kotlin function type.
        RequestCallbacks<List<CityInfo>> callbacks = new RequestCallbacks<>(null, null,
                list -> { result[0] = list; return Unit.INSTANCE; }, null,
                list -> { result[0] = list; return Unit.INSTANCE; });
        store.getCityCache().execute(new WeatherRequest<String, List<CityInfo>>(keyword, null, LoadMode.ONLINE_ONLY)
                .addListener(callbacks));
        await(() -> result[0] != null);
        assertNotNull(result[0]);
        @SuppressWarnings("unchecked") List<CityInfo> list = (List<CityInfo>) result[0];
        return list;
    }

    @Test
    public void findsHangzhouAndNothingForAnEmptyQuery() throws Exception {
        CityListStore store = new CityListStore();
        List<CityInfo> hits = search(store, "杭州");
        assertTrue(hits.stream().anyMatch(c -> c.getSearchInfo().contains("杭州市")));
        assertTrue(search(store, "").isEmpty());
    }
}
