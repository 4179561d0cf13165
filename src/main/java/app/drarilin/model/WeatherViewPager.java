/*
 * A ViewPager with the two standard constructors, plus a nested listener class that inherits every
 * callback from ViewPager.SimpleOnPageChangeListener unchanged.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 天气页面的ViewPager
 */
public class WeatherViewPager extends ViewPager {

    public WeatherViewPager(Context context) {
        super(context);
    }

    public WeatherViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    }
}
