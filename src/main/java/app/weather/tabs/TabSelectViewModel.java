/*
 * Tracks the selected tab, starting at 1. selectTab forwards every index to the shared
 * CityManagerViewModel and updates tabIndex only when it changes.
 */
package app.weather.tabs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.weather.city.CityManagerViewModel;

public class TabSelectViewModel extends ViewModel {
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(1);

    public void selectTab(int index){
        CityManagerViewModel.getInstance().setSelectedIndex(index);

        Integer current = tabIndex.getValue();
        if(current!=index){
            tabIndex.setValue(index);
        }
    }
}
