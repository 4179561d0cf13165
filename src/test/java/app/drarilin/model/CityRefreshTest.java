/*
 * Checks CityListViewModel.refresh against the shared WeatherManager, using a location fix and
 * geocoder shadow prepared through GpsLocatorTest. Setup clears the stored preferences and the
 * cached city. Teardown puts back a one-entry default list and removes the fix, the permission and
 * the geocoder addresses, because the singleton and the app outlive each test. The refresh helper
 * waits until a city is selected and the first city has a forecast.
 */
package app.drarilin.model;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.city.refresh.CityListViewModel;
import lib.base.util.AppUtils;

/** CityListViewModel.refresh locates, puts the GPS city first, selects it and loads each city's forecast. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GpsLocatorTest.HangzhouGeocoder.class)
public class CityRefreshTest extends StubServerTest {

    private final Application app = AppUtils.getApp();
    private final WeatherManager manager = WeatherManager.Companion.getInstance();
    /**
     * A non-GPS city whose forecast is expected to carry adcode 110000.
     */
    private final CityInfo beijing = city("110000", "北京市", 39.904989, 116.405285);

    @Before
    public void reset() {
        app.getSharedPreferences("weather_storage", 0).edit().clear().commit();
        GpsLocatorTest.fixAtHangzhou(app);
        manager.cacheCity(null);
    }

    /** WeatherManager and the app (AppUtils) outlive a test: leave the default city list, no fix and no permission */
    @After
    public void restore() {
        manager.setCityList(new ArrayList<>(Collections.singletonList(new CityInfo())));
        manager.cacheCity(null);
        app.getSharedPreferences("weather_storage", 0).edit().clear().commit();
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        GpsLocatorTest.HangzhouGeocoder.addresses = Collections.emptyList();
    }

    private CityListViewModel refresh() throws Exception {
        CityListViewModel model = new CityListViewModel();
        model.refresh();
        // Returns once a city is selected and the first city's forecast has arrived; later cities
        // may still be loading.
        await(() -> model.selectedCity.getValue() != null && model.cities.getValue().get(0).getForecast().getValue() != null);
        return model;
    }

    @Test
    public void refreshPutsTheLocatedCityFirstWithItsForecast() throws Exception {
        // An empty CityInfo in first place acts as the GPS slot to be located.
        manager.setCityList(new ArrayList<>(Arrays.asList(new CityInfo(), beijing)));
        CityListViewModel model = refresh();
        List<City> cities = model.cities.getValue();
        assertEquals(2, cities.size());
        assertEquals("330106", cities.get(0).getInfo().getAdcode());
        assertEquals(City.CityType.GPS, cities.get(0).getType());
        // The located city itself is the selected object.
        assertSame(cities.get(0), model.selectedCity.getValue());
        assertEquals("330106", cities.get(0).getForecast().getValue().getLocation().getAdcode());
        // WeatherManager's list is updated too, not only the model's.
        assertEquals("330106", manager.getCities().get(0).getAdcode());
        // The second city's forecast can arrive later, so it is awaited separately.
        await(() -> cities.get(1).getForecast().getValue() != null);
        assertEquals("110000", cities.get(1).getForecast().getValue().getLocation().getAdcode());
    }

    @Test
    public void aFixedGpsCityIsNotLocatedAgain() throws Exception {
        CityInfo fixed = new CityInfo(new LocationInfo(39.904989, 116.405285, "GCJ02", "中国", "北京市", "北京市", "",
                "", "", "北京市", "CN", "010", "110000"));
        fixed.setFixed(true);
        // The fixed city keeps adcode 110000 instead of the located 330106, which shows no
        // location lookup ran.
        manager.setCityList(new ArrayList<>(Collections.singletonList(fixed)));
        CityListViewModel model = refresh();
        // the fix at 杭州 stands ready: locating would have made the GPS city 330106
        assertEquals("110000", model.cities.getValue().get(0).getInfo().getAdcode());
    }
}
