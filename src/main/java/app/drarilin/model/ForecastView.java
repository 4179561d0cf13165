/*
 * A bare View subclass with no drawing or data code of its own. Its constructors chain down to the
 * superclass with null attributes and style zero.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 多日预报表（WeatherDetailBinding 的 weatherView；代码中没有给它数据）
 */
public class ForecastView extends View {

    public ForecastView(Context context) {
        this(context, null);
    }

    public ForecastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
