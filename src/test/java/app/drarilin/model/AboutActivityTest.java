/*
 * Builds the about screen under Robolectric and reads the name and version texts. It then taps the
 * version view in two bursts to show that the toggle stays off after five taps and is on after
 * eleven.
 */
package app.drarilin.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.settings.toggle.FeatureToggle;

/** The about screen shows the app's name and version; more than ten taps on the version turn the debug toggle on. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndVersionAndTurnsTheDebugToggleOnAfterElevenTaps() {
        // Start from off, so the later assertFalse checks the taps and not leftover state.
        FeatureToggle.setEnabled(false);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = activity.findViewById(com.arthandroidog.projects.precise.R.id.view_Version);
        assertEquals("天气", ((TextView) activity.findViewById(com.arthandroidog.projects.precise.R.id.view_AppName)).getText().toString());
        assertEquals("v1.0.0", version.getText().toString());

        for (int i = 0; i < 5; i++) version.performClick();
        assertFalse(FeatureToggle.isEnabled());
        for (int i = 0; i < 6; i++) version.performClick();
        assertTrue(FeatureToggle.isEnabled());
        // Reset after the check so an enabled toggle does not carry over into other tests.
        FeatureToggle.setEnabled(false);
    }
}
