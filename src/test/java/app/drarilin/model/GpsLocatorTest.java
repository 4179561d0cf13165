/*
 * Exercises GpsLocator from a real activity. It asks for fine-location permission, needs a
 * network, and reads the last known GPS fix from the shadow LocationManager. It turns that fix
 * into an address through the shadow Geocoder and shows a dialog whose OK button hands the city to
 * the success callback. reset clears the shared state around each test, fixAtHangzhou sets up the
 * success path, and locate starts the chain and drains the main looper. The failures are checked
 * in turn: a refused permission toasts, while no network and no fix each show a failure dialog.
 */
package app.drarilin.model;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lib.base.util.AppUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** GpsLocator's chain (permission → network → fix) from an activity, and where each failure stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsLocatorTest.HangzhouGeocoder.class)
public class GpsLocatorTest {

    /** Robolectric's Geocoder answers per instance; the stand-in client makes its own, so the address is set for all */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        /**
         * Static so every Geocoder instance, including those created inside the code under test,
         * returns the same list; reset empties it so a test without a fix gets no address.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as available whatever the emulated device offers.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    /** A plain screen of the app, as the main screen and the city manager host GpsLocator */
    public static class HostActivity extends BaseActivity<ViewDataBinding> {
    }

    private final Application app = AppUtils.getApp();
    /**
     * One-element array so the success lambda in locate can store the chosen city; it stays null
     * until the dialog's OK button is clicked.
     */
    private final CityInfo[] used = new CityInfo[1];

    /** The code reaches the app through AppUtils, which keeps the first test's Application: start and leave it afresh */
    @Before
    @After
    public void reset() {
        // Empties the app's weather_storage preferences so nothing saved by an earlier test
        // carries over; commit writes synchronously, before the test body runs.
        app.getSharedPreferences("weather_storage", 0).edit().clear().commit();
        HangzhouGeocoder.addresses = Collections.emptyList();
        // Permission denied and no last known GPS location by default; only tests that call
        // fixAtHangzhou or grant the permission themselves get further.
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    }

    /** Location permission granted and a fix at 杭州 西湖区 (adcode 330106) on the shadow LocationManager and Geocoder */
    static void fixAtHangzhou(Application app) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.272934);
        fix.setLongitude(120.147376);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setCountryName("中国");
        address.setAdminArea("浙江省");
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        address.setThoroughfare("文三路");
        address.setAddressLine(0, "浙江省杭州市西湖区文三路");
        Bundle extras = new Bundle();
        // The adcode and citycode travel in the Address extras; the success test expects 330106 as
        // the chosen city's adcode.
        extras.putString("adcode", "330106");
        extras.putString("citycode", "0571");
        address.setExtras(extras);
        HangzhouGeocoder.addresses = Collections.singletonList(address);
    }

    private HostActivity locate() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        new GpsLocator(activity).withSuccessCallback(city -> {
            used[0] = city;
            return kotlin.Unit.INSTANCE;
        }).start();
        // Runs the queued main-looper work so the permission request, network check and dialog
        // have happened before the test inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void locatesHangzhouAndUsesIt() {
        fixAtHangzhou(app);

        locate();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("定位成功", text(dialog, R.id.view_Title));
        assertEquals("当前位置:浙江省 - 杭州市 - 西湖区 - 文三路", text(dialog, R.id.view_Message));
        assertEquals("使用", text(dialog, R.id.view_Ok));
        // Showing the dialog does not pick the city: the callback runs only on the OK click below.
        assertNull(used[0]);
        dialog.findViewById(R.id.view_Ok).performClick();
        assertEquals("330106", used[0].getAdcode());
        assertEquals(30.272934, used[0].getLatitude(), 1e-6);
    }

    @Test
    public void reportsEachFailure() {
        // the permission refused: a toast, and no dialog
        HostActivity activity = locate();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answers the activity's own pending request with its recorded code and permissions, as
        // the system does when the user declines.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取位置信息失败,GPS权限未开启!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // no network
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so the next step can put the network back after clearing it.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        locate();
        assertEquals("定位失败", text(ShadowDialog.getLatestDialog(), R.id.view_Title));
        assertEquals("没有网络,请检查网络是否可用.", text(ShadowDialog.getLatestDialog(), R.id.view_Message));

        // network but no fix within the time-out
        shadowOf(connectivity).setActiveNetworkInfo(network);
        locate();
        // Advances the main looper clock 16 s with no fix available, past the locator's time-out,
        // after which the failure dialog is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("定位失败", text(dialog, R.id.view_Title));
        assertEquals(LocationErrorCode.UNKNOWN.getMsg(), text(dialog, R.id.view_Message));
        // None of the three failures reached the success callback.
        assertNull(used[0]);
    }
}
