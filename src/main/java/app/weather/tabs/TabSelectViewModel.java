package app.weather.tabs;

import a.u.d0;
import a.u.u;

import app.weather.city.CityManagerViewModel;

public class TabSelectViewModel extends d0 {
    public final u<Integer> tabIndex = new u<>(1);

    public void selectTab(int index){
        CityManagerViewModel.getInstance().setSelectedIndex(index);

        Integer integer = tabIndex.f();
        if(integer!=index){
            tabIndex.q(index);
        }
    }
}
