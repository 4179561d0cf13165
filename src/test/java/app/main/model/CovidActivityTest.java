/*
 * Opens the COVID screen under Robolectric, waits for its list's adapter, then checks the heading
 * text, that there are six rows, and the first row's title and "yesterday" line.
 */
package app.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drarilin.model.StubServerTest;

import com.arthandroidog.projects.precise.R;

/** The COVID card lists the server's epidemic items with their numbers and the change since yesterday. */
@RunWith(RobolectricTestRunner.class)
public class CovidActivityTest extends StubServerTest {

    @Test
    public void listsTheServersItems() throws Exception {
        CovidActivity activity = Robolectric.buildActivity(CovidActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_covid);
        // The adapter can be set after setup returns, so the test polls for it; calling
        // getItemCount before that would dereference null.
        await(() -> list.getAdapter() != null);
        assertEquals("全国疫情数据", ((TextView) activity.findViewById(R.id.tv_epidemic_situation_china)).getText().toString());
        assertEquals(6, list.getAdapter().getItemCount());

        // The list is measured and laid out on a 1080×1920 frame so that it binds at least its
        // first row, which getChildAt(0) then reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(com.third.party.tts.R.id.tv_title);
        TextView yesterday = list.getChildAt(0).findViewById(R.id.tv_yesterday);
        assertEquals("现有确诊", first.getText().toString());
        assertTrue(yesterday.getText().toString().startsWith("昨日+"));
    }
}
