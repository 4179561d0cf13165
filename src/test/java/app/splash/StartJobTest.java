/*
 * Drives the splash screen's consent dialog under Robolectric. The first test clicks Next, drains
 * the main looper, and expects the main screen to start and the splash to finish. A second splash
 * then has to start the main screen without opening a new dialog, which relies on the consent from
 * the first start still being kept. The second test clicks Exit on the welcome dialog and then on
 * the confirmation dialog that follows, and expects the splash to finish with no activity started.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.drarilin.model.WeatherMainActivity;

import com.third.party.tts.R;

/** The first start asks for consent, "Next" opens the main screen, later starts skip the dialog; refusing twice exits. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Test
    public void consentOpensTheMainScreenAndLaterStartsSkipTheDialog() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        welcome.findViewById(R.id.view_P_Next).performClick();
        // The click's effects may be posted rather than run at once, so the looper is drained
        // before the started activity and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WeatherMainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the welcome one from the first start, which shows that this
        // start opened none.
        assertSame(welcome, ShadowDialog.getLatestDialog());
        assertEquals(WeatherMainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTwiceFinishesWithoutTheMainScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog welcome = ShadowDialog.getLatestDialog();
        welcome.findViewById(R.id.view_Exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new dialog must have replaced the welcome one, so the second Exit click goes to the
        // confirmation and not to the first dialog again.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotSame(welcome, confirm);
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.view_Exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
