/*
 * Starts the browser with a page URL extra and drives its WebView through Robolectric's
 * ShadowWebView. It checks the loaded URL, feeds a title to the chrome client, then presses back
 * once with history and once without.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser loads the page it is given, shows its title, and back walks the history before closing. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheUrlShowsTheTitleAndGoesBackBeforeFinishing() {
        String url = "http://127.0.0.1/protocol/privacy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("KEY_URL", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        BrowserWebView web = activity.findViewById(R.id.view_XWebView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(url, shadow.getLastLoadedUrl());

        // Calls the installed WebChromeClient directly, because no real page loads under
        // Robolectric.
        shadow.getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.view_Title)).getText().toString());

        shadow.setCanGoBack(true);
        // With history available, back navigates inside the WebView and the activity stays open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadow.setCanGoBack(false);
        // With no history, the back view finishes the activity, and the finish view is expected to
        // be gone.
        activity.findViewById(R.id.view_Back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.view_Finish).getVisibility());
    }
}
