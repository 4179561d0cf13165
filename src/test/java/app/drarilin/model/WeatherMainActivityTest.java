/*
 * Drives WeatherMainActivity with Wuhan as the only stored city. The bottom tabs switch its pager
 * between the weather page and the 15-day page, and Navigator.jumpToWeather15DayTab opens the
 * 15-day page on the matching day. Back opens an exit dialog that finishes the activity. Without
 * granted permissions, a guide dialog appears whose next button requests them.
 */
package app.drarilin.model;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.Navigator;
import com.liulishuo.okdownload.OkDownloadProvider;
import lib.base.util.AppUtils;

import com.third.party.tts.R;

/** The main screen's two tabs, the 15-day jump event, the exit dialog on back, and the permission guide. */
@RunWith(RobolectricTestRunner.class)
public class WeatherMainActivityTest extends StubServerTest {

    @Before
    public void startDownloads() {
        // Sets up OkDownload's content provider before each test builds the main activity.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
    }

    @After
    public void restore() {
        // Puts back a one-entry list and denies the permissions again, because the Application
        // from AppUtils carries over between tests and the guide test needs them denied.
        WeatherManager.Companion.getInstance().setCityList(new ArrayList<>(Collections.singletonList(new CityInfo())));
        shadowOf(AppUtils.getApp()).denyPermissions(ACCESS_FINE_LOCATION, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tabsSwitchPagesTheJumpEventOpensTheCitysDayAndBackAsksToExit() throws Exception {
        shadowOf(AppUtils.getApp()).grantPermissions(ACCESS_FINE_LOCATION, READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE);
        CityInfo wuhan = city("420100", "武汉市", 30.584355, 114.298572);
        wuhan.setFixed(true);
        WeatherManager.Companion.getInstance().setCityList(new ArrayList<>(Collections.singletonList(wuhan)));
        WeatherMainActivity activity = Robolectric.buildActivity(WeatherMainActivity.class).setup().get();
        WeatherViewPager pager = activity.findViewById(R.id.layout_Content);
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.view_15Day).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.view_TabWeather).performClick();
        assertEquals(0, pager.getCurrentItem());

        City city = activity.getCityListViewModel().selectedCity.getValue();
        await(() -> city.getForecast().getValue() != null);
        // The time of the fourth daily item identifies a day; cityMode is expected to become the
        // index city.findById gives for that time.
        long day = city.getForecast().getValue().getDaily().getItem().get(3).getTime();
        Navigator.jumpToWeather15DayTab(day);
        // Lets the jump's posted work run before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(city.findById(day), (int) activity.getCityListViewModel().cityMode.getValue());

        // Remembered so the next check proves back opened a new dialog rather than leaving an
        // earlier one on top.
        Dialog last = ShadowDialog.getLatestDialog();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotSame(last, exit);
        exit.findViewById(R.id.view_Exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPermissionsTheGuideAsksForThem() {
        WeatherMainActivity activity = Robolectric.buildActivity(WeatherMainActivity.class).setup().get();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.view_Next).performClick();
        // Any non-empty request passes; the test does not pin which permissions are asked for.
        assertTrue(shadowOf(activity).getLastRequestedPermission().requestedPermissions.length > 0);
    }
}
