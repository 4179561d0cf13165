/*
 * Keeps the user's list of cities as LiveData, restoring it from the SpUtils cache when
 * constructed and writing it back each time it is replaced. updateCities is the single path that
 * replaces the list. It skips work when the sequence of city ids is unchanged, reuses existing
 * CityItem objects by id, saves and publishes the new list, and moves the selection to the first
 * item when the old selection is gone. The selected item is held separately in selectedCityState.
 * Both the restore and postUpdateCities run their update through ThreadUtils.post.
 */
package app.weather.city;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.app.Application;

import app.drarilin.model.CityInfo;
import framework.base.util.StringUtils;

import app.drarilin.model.WeatherApplication;
import app.core.storage.SpUtils;
import app.weather.livedata.LiveValue;
import app.weather.livedata.LiveDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.util.AppUtils;
import lib.utils.ThreadUtils;
import ui.media.util.MiscUtils;

public class CityManagerViewModel extends ViewModel {

    private static final String CACHE_KEY = "CityManagerList";
    public MutableLiveData<List<CityItem>> cityListState = new LiveValue<>();
    public MutableLiveData<CityItem> selectedCityState = new LiveValue<>();
    /**
     * Starts at 0 and is changed only by setSelectedIndex; it is not kept in step with
     * selectedCityState, and getSelectedIndex derives its index from the list instead.
     */
    public MutableLiveData<Integer> selectedIndexState = new LiveValue<>(0);

    /**
     * Returns the application-scoped instance held by WeatherApplication, or null when the running
     * Application is another class, so callers must check for null.
     */
    public static final CityManagerViewModel getInstance() {
        Application application = AppUtils.getApp();
        if (application instanceof WeatherApplication)
            return ((WeatherApplication) application).getViewModelAtApplication(CityManagerViewModel.class);
        return null;
    }

    public CityManagerViewModel() {
        // Restoring is posted rather than run inline, so cityListState has no value until that
        // posted task has run.
        ThreadUtils.post(() -> restoreCities());
    }

    private List<CityInfo> loadCachedCities() {
        // Reads back whatever saveCities stored under CACHE_KEY, an ArrayList of CityInfo; a null
        // result is turned into an empty list by updateCities.
        return (List<CityInfo>) SpUtils.getObject(CACHE_KEY);
    }

    private boolean sameCities( List<CityItem> itemList,  List<CityInfo> cities) {
        // an empty list on either side counts as changed
        if (MiscUtils.isEmpty(itemList) || MiscUtils.isEmpty(cities)) {
            return false;
        }

        // Ids are collected in list order and joined, so the same cities in another order count as
        // different: ids a,b against b,a give "ab" against "ba".
        List<String> itemIds = new ArrayList<>();
        List<String> cityIds = new ArrayList<>();
        for (CityItem item : itemList) {
            itemIds.add(CityItem.idMessageOf(item.getCity()));
        }

        for (CityInfo city : cities) {
            cityIds.add(CityItem.idMessageOf(city));
        }

        return StringUtils.join(itemIds, "")
                .equals(StringUtils.join(cityIds, ""));
    }

    private void restoreCities() {
        updateCities(loadCachedCities());
    }

    private void applyCities( List<CityInfo> cities) {
        updateCities(cities);
    }

    private void saveCities( List<CityItem> items) {
        ArrayList<CityInfo> cities = new ArrayList<>();
        if (!MiscUtils.isEmpty(items)) {
            for (CityItem item : items) {
                cities.add(item.getCity());
            }
        }
        SpUtils.putObject(CACHE_KEY, cities);
    }

    private void setSelected( CityItem item) {
        // Compares by identity, so setting the same object again sends no second notification to
        // observers.
        if (selectedCityState.getValue() == item)
            return;

        selectedCityState.setValue(item);
    }

    private void updateCities( List<CityInfo> cities) {
        final List<CityItem> oldItems = cityListState.getValue();
        // Null is treated as an empty list, which then goes through the placeholder step below.
        if (cities == null)
            cities = new ArrayList<>();
        if (sameCities(oldItems, cities))
            return;

        // Indexes old items by id so that a city still present keeps its existing CityItem object;
        // a duplicate id keeps the last item, and duplicates in the new list share one object.
        Map<String, CityItem> cacheItemMap = new HashMap<>();
        if (!MiscUtils.isEmpty(oldItems)) {
            for (CityItem item : oldItems) {
                String id = CityItem.idMessageOf(item.getCity());
                cacheItemMap.put(id, item);
            }
        }

        List<CityItem> newItems = new ArrayList<>();
        for (CityInfo city : cities) {
            String cityId = CityItem.idMessageOf(city);
            CityItem cityItem = cacheItemMap.get(cityId);
            if (cityItem == null) {
                cityItem = new CityItem(city);
            }

            newItems.add(cityItem);
        }

        // An empty result gets one placeholder built from a blank CityInfo, so the list published
        // below always has an element for newItems.get(0).
        if (MiscUtils.isEmpty(newItems)) {
            newItems.add(new CityItem(new CityInfo()));
        }

        // The placeholder is saved too, so an empty input caches a one-element list.
        saveCities(newItems);
        cityListState.setValue(newItems);

        // Also runs when nothing is selected yet. Example: selection B, new list [A, C] gives
        // selection A.
        if (!newItems.contains(getSelectedCity())) {
            setSelected(newItems.get(0));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

    public CityItem getSelectedCity() {
        return selectedCityState.getValue();
    }

    /**
     * Returns -1 for an empty list or no selection, and indexOf also gives -1 when the selected
     * item is not in the current list.
     */
    public int getSelectedIndex() {
        List<CityItem> cityItems = cityListState.getValue();
        if (MiscUtils.isEmpty(cityItems)) {
            return -1;
        }
        CityItem selectItem = selectedCityState.getValue();
        if (selectItem == null) {
            return -1;
        }
        return cityItems.indexOf(selectItem);
    }

    public List<CityItem> getCityList() {
        return cityListState.getValue();
    }

    public CityItem getFirstCity() {
        List<CityItem> items = cityListState.getValue();
        if (!MiscUtils.isEmpty(items)) {
            return items.get(0);
        }
        return null;
    }

    public void selectCity(int index) {
        List<CityItem> items = cityListState.getValue();
        // An index at or past the end of the list is ignored and the selection stays as it was.
        if (!MiscUtils.isEmpty(items) && items.size() > index) {
            setSelected(items.get(index));
        }
    }

    public void postUpdateCities( List<CityInfo> cities) {
        ThreadUtils.post(() -> updateCities(cities));
    }

    public void updateSelectedCity( CityInfo city) {
        if (MiscUtils.isEmpty(cityListState.getValue())) {
            return;
        }
        getSelectedCity().setCity(city);
        // The list reference is unchanged after the in-place edit of the selected item, so a
        // change notification is forced for observers of cityListState.
        LiveDataHelper.notifyChanged(cityListState);
    }

    public void setSelectedIndex(int index) {
        if (selectedIndexState.getValue() != index) {
            selectedIndexState.setValue(index);
        }
    }

}
