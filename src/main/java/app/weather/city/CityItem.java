/*
 * Wraps one city for the weather screen and exposes its screen state as observable values: status
 * bar mode, refresh status, forecast, list items and selected city. The city is set through
 * setCity, which replaces null with an empty CityInfo so getCity and toString always have an
 * object. Refresh state starts at REFRESH_QUIT, and resetRefresh stores a fresh REFRESH_QUIT
 * state, so observers see idle both before and after a refresh.
 */
package app.weather.city;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.drarilin.model.WeatherForecast;
import app.list.BaseItem;
import app.drarilin.model.CityInfo;
import app.drarilin.model.RefreshState;
import app.drarilin.model.StatusBarMode;

import app.weather.city.state.WeatherRefreshState;

import app.weather.livedata.LiveValue;

import java.util.List;

import lib.utils.ThreadUtils;

public class CityItem {

    public final MutableLiveData<StatusBarMode> weatherState = new LiveValue<>(StatusBarMode.TOP);
    public final MutableLiveData<WeatherRefreshState> refreshState = new LiveValue<>(new WeatherRefreshState(RefreshState.REFRESH_QUIT));
    public final MutableLiveData<WeatherForecast> detailState = new LiveValue<>(null);
    public final MutableLiveData<List<BaseItem>> itemList = new LiveValue<>(null);
    public final MutableLiveData<CityItem> selectedCity = new LiveValue<>(null);

    /**
     * Gives the city's identifier text, or an empty string when no city is passed; toString
     * delegates here.
     */
    public static String idMessageOf(CityInfo city) {
        if (city == null)
            return "";
        return city.toIdMsg();
    }

    public CityItem( CityInfo city) {
        setCity(city);
    }

    private WeatherRefreshState currentRefreshState() {
        return refreshState.getValue();
    }

    private void resetRefresh() {
        setRefreshState(new WeatherRefreshState(RefreshState.REFRESH_QUIT));
    }

    private void setRefreshState( WeatherRefreshState state) {
        refreshState.setValue(state);
    }

    private void scheduleReset() {
        // returns to the idle state after a short delay
        ThreadUtils.postDelayed(this::resetRefresh, 1236);
    }

    public CityInfo getCity() {
        return city;
    }

    public String getCityTitle() {
        // Gives placeholder text when no city is set rather than failing.
        if (city==null){
            return "No CityInfo";
        }
        return city.getHomeWeatherTitle();
    }

    public void checkRefresh() {
        WeatherRefreshState refreshState = currentRefreshState();
        if (refreshState.getStatus() != RefreshState.REFRESH_QUIT) {
        }
    }

    public void setCity(CityInfo city) {
        if (city == null) {
            this.city = new CityInfo();
        } else {
            this.city = city;
        }
    }

    @NonNull
    private CityInfo city;

    @Override
    public @NonNull String toString() {
        return idMessageOf(city);
    }
}
