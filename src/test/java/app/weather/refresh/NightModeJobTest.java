/*
 * Sets the shared server clock to 21:00, then to noon, then back to 21:00 of today, and checks
 * that the night-mode view model reports night, then day, then night. The first value is read
 * right after construction, so the clock is synced before the model is built; later values come
 * only through the timer that startTimer begins.
 */
package app.weather.refresh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.time.ServerTimeClock;

/** Night mode follows the server clock (before 08:00 or after 20:00), re-evaluated by the view model's timer. */
@RunWith(RobolectricTestRunner.class)
public class NightModeJobTest {

    @Test
    public void nightAt21AndDayAtNoonByTheServerClock() throws Exception {
        ServerTimeClock.INSTANCE.syncServerTime(today(21), 0);
        NightModeViewModel model = new NightModeViewModel();
        assertTrue(model.nightMode.getValue());

        model.startTimer();
        ServerTimeClock.INSTANCE.syncServerTime(today(12), 0);
        awaitNightMode(model, false);
        assertFalse(model.nightMode.getValue());

        ServerTimeClock.INSTANCE.syncServerTime(today(21), 0);
        awaitNightMode(model, true);
        assertTrue(model.nightMode.getValue());
    }

    /**
     * Gives today's date at the given hour with minutes zeroed in the default zone; seconds and
     * milliseconds keep their current values, so hour 21 gives 21:00:ss.mmm.
     */
    private static long today(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        return c.getTimeInMillis();
    }

    /** Runs the main looper until the timer has set the mode (at most 5 s) */
    private static void awaitNightMode(NightModeViewModel model, boolean night) throws InterruptedException {
        // Polls for up to five seconds, draining the main looper every 50 ms so that the timer's
        // posted updates can run; on timeout it returns quietly and the assert after it fails.
        long end = System.currentTimeMillis() + 5_000;
        while (model.nightMode.getValue() != night && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
