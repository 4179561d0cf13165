/*
 * Maps each layout resource id to the generated binding class that wraps a view inflated from that
 * layout, so DataBindingUtil can create a binding for it. The single-view getDataBinder does the
 * real lookup. The array overload routes through it only when exactly one root view is given.
 * Tag-to-layout lookups answer 0 and BR-id lookups answer null.
 */
package androidx.databinding;

import android.view.View;

import app.ui.binding.AqiPanelBinding2;
import app.ui.binding.CityManagerBinding;
import app.ui.binding.ForecastDetailBinding;
import app.ui.binding.PushPopCountdownBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.WeatherDetailBinding2;

import com.arthandroidog.projects.precise.R;

/**
 * What the Android Gradle plugin generates for a data-binding app: DataBindingUtil loads this class and asks it
 * for the binding implementation of a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each listed layout gets a new binding object on every call, and any other id yields
        // null.
        switch (layoutId) {
            case R.layout.appl_xaada:
                return new AqiPanelBinding2(component, view);
            case R.layout.appl_xaadc:
                return new CityManagerBinding(component, view);
            case R.layout.appl_xaadk:
                return new ForecastDetailBinding(component, view);
            case R.layout.appl_xaadq:
                return new PushPopCountdownBinding(component, view);
            case R.layout.appl_xaadr:
                return new SplashBinding(component, view);
            case R.layout.appl_xaajz:
                return new TabsBinding(component, view);
            case R.layout.appl_xaakd:
                return new WeatherDetailBinding2(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a one-element array is handled, so for example two root views give null without a
        // lookup.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
