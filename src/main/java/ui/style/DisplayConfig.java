/*
 * Abstract display settings in which subclasses supply the column count and view binding.
 * Durations default to the two constants, and animation defaults to off.
 */
package ui.style;

import android.view.View;

public abstract class DisplayConfig {

    public abstract int getColumnCount();

    public abstract View bindView(View convertView, int position);

    public int getShortDuration() {
        return SHORT_DURATION;
    }

    public static final int DEFAULT_DURATION = 3000;

    public static final int SHORT_DURATION = 500;

    public int getLongDuration() {
        return DEFAULT_DURATION;
    }

    public boolean isAnimated() {
        return false;
    }
}
