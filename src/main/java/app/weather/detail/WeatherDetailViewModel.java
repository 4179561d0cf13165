/*
 * Holds data-binding state for a weather detail screen. updateCity fills the subtitle and warning
 * flag from a City, or resets them to "-" and false when there is none. updateWeather turns each
 * daily forecast item into a ListWidget.Tab with parsed time, daytime sky icon and maximum
 * temperature, then publishes the whole list. A null forecast publishes null instead.
 * setCurrentIndex stores the selected position for the bound view.
 */
package app.weather.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.drarilin.model.City;
import app.drarilin.model.ListWidget;
import app.drarilin.model.WeatherForecast;

import app.weather.util.DateParser;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class WeatherDetailViewModel {
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableBoolean hasWarning = new ObservableBoolean();
    public final ObservableField<List<ListWidget.Tab>> tabs = new ObservableField<>();
    public final ObservableInt currentIndex = new ObservableInt();

    public void updateCity(@Nullable City city){
        if(city==null){
            hasWarning.set(false);
            subtitle.set("-");
            return;
        }
        subtitle.set(city.getSubtitle());
        hasWarning.set(city.hasWarning());
    }

    public void updateWeather(WeatherForecast forecast){
        if(forecast==null){
            tabs.set(null);
            return;
        }

        List<ListWidget.Tab> items = new ArrayList<>();
        // Tabs keep the order of the daily items, one tab per item, so an empty item list
        // publishes an empty list rather than null.
        for(int i=0;i<forecast.getDaily().getItem().size();i++){
            WeatherForecast.BeanDaily.BeanItem beanItem = forecast.getDaily().getItem().get(i);
            long time = DateParser.INSTANCE.parseTime(beanItem.getDate());
            // The icon comes from the 08h–20h sky condition only.
            int icon = beanItem.getSkycon_08h_20h().getLogo().getIconRes();
            int max = beanItem.getTemperatureMax();
            ListWidget.Tab tab = new ListWidget.Tab(time,icon,max);
            items.add(tab);
        }

        tabs.set(items);
    }

    public void setCurrentIndex(@Nullable int index) {
        currentIndex.set(index);
    }
}
