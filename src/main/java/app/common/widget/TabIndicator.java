/*
 * Binding adapter methods for a pager whose currentIndex is two-way bound. The getter reads the
 * current item and the setter moves only when the index differs. The listener registration fires
 * the inverse-binding listener on each page selection, so the bound value follows swipes.
 */
package app.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.InverseBindingListener;

import app.drarilin.model.WeatherViewPager;

/**
 * 15日页的页面容器：当前页与标签栏的当前标签双向绑定（currentIndex）
 */
public class TabIndicator extends WeatherViewPager {

    public TabIndicator(Context context) {
        super(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getCurrentIndex(TabIndicator view) {
        return view.getCurrentItem();
    }

    public static void setCurrentIndex(TabIndicator view, int index) {
        // Skipping an equal index avoids setting the page that is already shown when the bound
        // value echoes back after onPageSelected.
        if (view.getCurrentItem() != index) {
            view.setCurrentItem(index);
        }
    }

    public static void setCurrentIndexListener(TabIndicator view, InverseBindingListener listener) {
        view.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onChange();
            }
        });
    }
}
