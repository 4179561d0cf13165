/*
 * Seeds WeatherManager with three cities, the first a fixed GPS slot, and opens the city manager
 * to check rows, selection, reordering and deletion. Selecting a row finishes the screen, and a
 * fresh CityListViewModel must then select that city, so the choice is kept outside the activity.
 * A second manager instance enters edit mode, calls the drag bridge's onMove directly and checks
 * WeatherManager's order. It then deletes a row and reads the list back through a new
 * CityListStore to confirm the deletion was stored.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.city.refresh.CityListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.arthandroidog.projects.precise.R;

/** The city manager lists the stored cities with their weather, selects, reorders and deletes them */
@RunWith(RobolectricTestRunner.class)
public class CityManagerActivityTest extends StubServerTest {

    @Test
    public void listsSelectsReordersAndDeletesCities() throws Exception {
        CityInfo beijing = new CityInfo(new LocationInfo(39.904989, 116.405285, "GCJ02", "中国", "北京市", "北京市", "东城区",
                "", "", "北京市东城区", "0", "010", "110000"));
        beijing.setFixed(true); // the GPS slot, fixed so that no location is asked for
        CityInfo shanghai = city("310000", "上海市", 31.231706, 121.472644);
        CityInfo chengdu = city("510100", "成都市", 30.659462, 104.065735);
        WeatherManager.Companion.getInstance().setCityList(new ArrayList<>(Arrays.asList(beijing, shanghai, chengdu)));
        WeatherManager.Companion.getInstance().cacheCity(null);

        CityManagerActivity activity = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.view_RecyclerView);
        // Weather text may appear after the rows do; text returns an empty string for a row
        // without a holder, so the condition stays false until all three rows show weather.
        await(() -> !text(list, 0, R.id.view_Weather).isEmpty() && !text(list, 1, R.id.view_Weather).isEmpty()
                && !text(list, 2, R.id.view_Weather).isEmpty());
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(text(list, 1, R.id.view_Area).contains("上海市"));
        assertTrue(text(list, 2, R.id.view_Weather).endsWith("°"));

        // Clicking the Shanghai row picks it and closes the manager.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(activity.isFinishing());
        CityListViewModel home = new CityListViewModel();
        // A new model, not the activity, must find Shanghai selected after refresh.
        home.refresh();
        await(() -> home.selectedCity.getValue() != null && home.selectedCity.getValue().getInfo().equals(shanghai));
        assertEquals(shanghai, home.selectedCity.getValue().getInfo());

        // edit mode: a drag onto the GPS slot is refused, a drag between the others is saved
        CityManagerActivity editor = Robolectric.buildActivity(CityManagerActivity.class).setup().get();
        RecyclerView cities = editor.findViewById(R.id.view_RecyclerView);
        editor.findViewById(R.id.view_Editor).performClick();
        cities.measure(0, 0);
        // Lay out after switching to edit mode so that holders exist for the checks below.
        cities.layout(0, 0, 1000, 2000);
        // The GPS slot at position 0 shows no delete button.
        assertEquals(View.GONE, cities.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_Delete).getVisibility());
        // Moving row 2 onto position 0 is refused; moving row 1 to 2 is accepted and swaps
        // Shanghai and Chengdu in WeatherManager.
        assertFalse(editor.getDragHelperBridge().onMove(cities, holder(cities, 2), holder(cities, 0)));
        assertTrue(editor.getDragHelperBridge().onMove(cities, holder(cities, 1), holder(cities, 2)));
        assertEquals(Arrays.asList(beijing, chengdu, shanghai), WeatherManager.Companion.getInstance().getCities());

        // Lay out again so the holders match the new order before the delete click.
        cities.layout(0, 0, 1000, 2000);
        // Position 1 is now Chengdu, so deleting it leaves Beijing and Shanghai.
        holder(cities, 1).itemView.findViewById(R.id.view_Delete).performClick();
        assertEquals(2, cities.getAdapter().getItemCount());
        // A new CityListStore reads the stored list, which shows the deletion was persisted and
        // not only displayed.
        List<CityInfo> stored = new CityListStore().getCityList();
        assertEquals(Arrays.asList(beijing, shanghai), stored);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not laid out; the empty string keeps the await condition
        // false.
        return holder == null ? "" : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
