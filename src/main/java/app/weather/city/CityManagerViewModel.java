package app.weather.city;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import android.app.Application;

import app.weatherapp.model.City;
import app.utils.TextUtil;

import app.binding.layout.BaseApplication;
import app.weather.storage.SpUtils;
import app.weather.livedata.LiveValue;
import app.weather.livedata.LiveDataHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.AppUtils;
import app.common.util.ThreadUtils;
import app.common.util.ListUtils;

public class CityManagerViewModel extends ViewModel {

    private static final String CACHE_KEY = "CityManagerList";
    public MutableLiveData<List<CityItem>> cityListState = new LiveValue<>();
    public MutableLiveData<CityItem> selectedCityState = new LiveValue<>();
    public MutableLiveData<Integer> selectedIndexState = new LiveValue<>(0);

    public static final CityManagerViewModel getInstance() {
        Application application = AppUtils.getApp();
        if (application instanceof BaseApplication)
            return ((BaseApplication) application).getViewModelAtApplication(CityManagerViewModel.class);
        return null;
    }

    public CityManagerViewModel() {
        ThreadUtils.post(() -> restoreCities());
    }

    private List<City> loadCachedCities() {
        return (List<City>) SpUtils.getObject(CACHE_KEY);
    }

    private boolean sameCities( List<CityItem> itemList,  List<City> cities) {
        // an empty list on either side counts as unchanged
        if (ListUtils.isEmpty(itemList) || ListUtils.isEmpty(cities)) {
            return true;
        }

        List<String> listId1 = new ArrayList<>();
        List<String> listId2 = new ArrayList<>();
        for (CityItem item : itemList) {
            listId1.add(CityItem.idMessageOf(item.getCity()));
        }

        for (City city : cities) {
            listId2.add(CityItem.idMessageOf(city));
        }

        return TextUtil.join(listId1, "")
                .equals(TextUtil.join(listId2, ""));
    }

    private void restoreCities() {
        updateCities(loadCachedCities());
    }

    private void applyCities( List<City> cities) {
        updateCities(cities);
    }

    private void saveCities( List<CityItem> items) {
        ArrayList<City> cities = new ArrayList<>();
        if (!ListUtils.isEmpty(items)) {
            for (CityItem item : items) {
                cities.add(item.getCity());
            }
        }
        SpUtils.putObject(CACHE_KEY, cities);
    }

    private void setSelected( CityItem item) {
        if (selectedCityState.getValue() == item)
            return;

        selectedCityState.setValue(item);
    }

    private void updateCities( List<City> cities) {
        final List<CityItem> oldItems = cityListState.getValue();
        if (sameCities(oldItems, cities))
            return;

        Map<String, CityItem> cacheItemMap = new HashMap<>();
        if (!ListUtils.isEmpty(oldItems)) {
            for (CityItem item : oldItems) {
                String id = CityItem.idMessageOf(item.getCity());
                cacheItemMap.put(id, item);
            }
        }

        List<CityItem> newItems = new ArrayList<>();
        for (City city : cities) {
            String cityId = CityItem.idMessageOf(city);
            CityItem cityItem = cacheItemMap.get(cityId);
            if (cityItem == null) {
                cityItem = new CityItem(city);
            }

            newItems.add(cityItem);
        }

        if (ListUtils.isEmpty(newItems)) {
            newItems.add(new CityItem(new City()));
        }

        saveCities(newItems);
        cityListState.setValue(newItems);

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

    public int getSelectedIndex() {
        List<CityItem> cityItems = cityListState.getValue();
        if (ListUtils.isEmpty(cityItems)) {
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
        if (!ListUtils.isEmpty(items)) {
            return items.get(0);
        }
        return null;
    }

    public void selectCity(int index) {
        List<CityItem> items = cityListState.getValue();
        if (!ListUtils.isEmpty(items) && items.size() > index) {
            setSelected(items.get(index));
        }
    }

    public void postUpdateCities( List<City> cities) {
        ThreadUtils.post(() -> updateCities(cities));
    }

    public void updateSelectedCity( City city) {
        if (ListUtils.isEmpty(cityListState.getValue())) {
            return;
        }
        getFirstCity().setCity(city);
        LiveDataHelper.notifyChanged(cityListState);
    }

    public void setSelectedIndex(int index) {
        if (selectedIndexState.getValue() != index) {
            selectedIndexState.setValue(index);
        }
    }

}
