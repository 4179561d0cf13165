/*
 * Opens BrowserActivity on a URL and drives its ShadowWebView by hand. It checks the recorded
 * load, a title delivered through the chrome client, the back key with and without history, and a
 * long-press image save from the stub server into DCIM. The shadow has no engine, so the test
 * raises by hand each event a real WebView would raise.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser loads the page it is given, shows its title, saves a long-pressed image, and back walks the history before closing. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest extends StubServerTest {

    @Test
    public void loadsTheUrlShowsTheTitleAndGoesBackBeforeFinishing() throws Exception {
        String url = "http://127.0.0.1/protocol/privacy.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("KEY_URL", url);
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        BrowserWebView web = activity.findViewById(R.id.view_XWebView);
        ShadowWebView shadow = shadowOf(web);
        // ShadowWebView records the URL passed to loadUrl without fetching it.
        assertEquals(url, shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.view_Title)).getText().toString());

        shadow.setCanGoBack(true);
        // With history available, the back key steps back once and the activity stays open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // a long press on an image of the page saves it to the gallery
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        gallery.mkdirs(); // as on a device
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, server.baseUrl() + "bg/poster.png"));
        shadow.getOnLongClickListener().onLongClick(web); // Robolectric's WebView has no engine to deliver the long press
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The save completes asynchronously, so the test waits for its toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("保存成功！请到相册查看!", ShadowToast.getTextOfLatestToast());
        // Expecting exactly one file in DCIM assumes the folder held none before this test.
        assertEquals(1, gallery.listFiles().length);

        shadow.setCanGoBack(false);
        // With no history left, the on-screen back button closes the activity, and the finish
        // button stays hidden.
        activity.findViewById(R.id.view_Back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.view_Finish).getVisibility());
    }
}
