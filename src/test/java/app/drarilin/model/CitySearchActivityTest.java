/*
 * Drives adding a city end to end. The manager starts the search screen for a result, and the
 * search screen is built from that intent. Typed keywords produce tips or results, and a pick is
 * refused without a network and accepted with one. The result is handed back to the manager by
 * hand, after which WeatherManager holds the new city second. The second test opens the other
 * search screen with a keyword extra and checks that the pick is returned and stored.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.arthandroidog.projects.precise.R;

/** Add a city from the city manager through the search screen */
@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest extends StubServerTest {

    @Test
    public void searchesPicksAndAddsACity() throws Exception {
        WeatherManager.Companion.getInstance().setCityList(new ArrayList<>(Collections.singletonList(
                city("310000", "上海市", 31.231706, 121.472644))));
        CityManagerActivity manager = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        manager.findViewById(R.id.view_Add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(manager).getNextStartedActivityForResult();
        // The test requires this request code, and the same intent is reused when the result is
        // delivered.
        assertEquals(3234, started.requestCode);

        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, started.intent).setup().get();
        EditText edit = search.findViewById(R.id.view_EditText);
        TextView tips = search.findViewById(R.id.view_SearchTips);
        RecyclerView results = search.findViewById(R.id.view_SearchRecyclerView);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // an empty keyword does nothing
        assertEquals(View.GONE, search.findViewById(R.id.view_SearchLoading).getVisibility());
        assertEquals(View.GONE, tips.getVisibility());

        // Typing alone starts a search with no editor action, so the test waits on the tips view.
        edit.setText("xx");
        await(() -> tips.getVisibility() == View.VISIBLE);
        assertEquals("没有搜索到\"xx\"的相关信息", tips.getText().toString());

        edit.setText("杭州");
        await(() -> results.getVisibility() == View.VISIBLE);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        View first = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("浙江省 - 杭州市", ((TextView) first.findViewById(R.id.view_Info)).getText().toString());

        // Saves the active network so it can be restored after the offline click.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the pick shows a toast and the screen stays open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        first.performClick();
        assertEquals("没有网络,请检查网络状态!", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        first.performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Robolectric does not pass results between activities by itself, so the result intent is
        // delivered to the manager here.
        shadowOf(manager).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals(2, WeatherManager.Companion.getInstance().getCities().size());
        // The new city is appended after Shanghai.
        assertEquals("浙江省 - 杭州市", WeatherManager.Companion.getInstance().getCities().get(1).getSearchInfo());
    }

    @Test
    public void secondSearchScreenListsAndStoresThePick() throws Exception {
        // The keyword and the picked city both travel under the mKEY_DATA extra.
        CitySearchActivity2 search = Robolectric.buildActivity(CitySearchActivity2.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), CitySearchActivity2.class)
                        .putExtra("mKEY_DATA", "杭州")).setup().get();
        RecyclerView results = search.findViewById(R.id.view_RecyclerView);
        await(() -> results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        CityInfo picked = shadowOf(search).getResultIntent().getParcelableExtra("mKEY_DATA");
        assertEquals("浙江省 - 杭州市", picked.getSearchInfo());
        // The pick is also saved under add_city, and the read-back object must equal it.
        assertEquals(picked, app.core.storage.SpUtils.getObject("add_city"));
    }
}
