/*
 * Opens SettingActivity and clicks its rows. The second row must start BrowserActivity with the
 * privacy protocol URL in KEY_URL. The third row, with no mail app installed under Robolectric,
 * must show a toast.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.arthandroidog.projects.precise.R;

/** The settings items open the protocol pages in the browser; feedback without a mail app toasts. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void privacyOpensTheBrowserAndFeedbackWithoutMailToasts() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.view_RecyclerView);
        // Unspecified measure specs and an explicit 1080×1920 layout make the RecyclerView create
        // its row views, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Nothing has been started yet, so the next read sees only the intent from the click.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.PROTOCOL_PRIVACY), intent.getStringExtra("KEY_URL"));

        list.getChildAt(2).performClick();
        assertEquals("请先安装邮件应用程序", ShadowToast.getTextOfLatestToast());
    }
}
