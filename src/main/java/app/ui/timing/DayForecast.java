/*
 * Holds one day's forecast values and derives display data from them. The constructor fixes the
 * today and past flags from the server clock once, while getDayName recomputes against the clock
 * on each call. layoutIn must run before the public layout fields are read; it scales them from
 * the given rectangle's height and places the high and low temperatures between the supplied max
 * and min.
 */
package app.ui.timing;

import android.graphics.RectF;

import app.core.time.ServerTimeClock;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;

import lib.base.util.ScreenUtils;
import lib.base.util.TimeUtils;

public class DayForecast {
    private final long timeMillis;

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd");

    private final String label;
    private final String summary;

    private final int high;
    private final int low;
    private final int code;
    private final int icon;
    private final int index;

    private boolean isToday;
    private boolean isPast;

    private final String detail;
    private final float level;
    private final String wind;

    public static final float REFERENCE_WIDTH = 619f;

    public DayForecast(long timeMillis, String label, String summary, int high, int low, int code, int icon, String detail, float level, String wind, int index) {
        this.timeMillis = timeMillis;
        this.label = label;
        this.summary = summary;
        this.high = high;
        this.low = low;
        this.code = code;
        this.icon = icon;
        this.detail = detail;
        this.level = level;
        this.wind = wind;
        this.index = index;
        computeFlags();
    }

    /**
     * Dates are compared as MM/dd text, so the year is not part of the match; isPast holds only
     * for earlier instants on a different day.
     */
    private void computeFlags() {
        long now = ServerTimeClock.INSTANCE.getServerTime();
        isToday = TimeUtils.formatMillis(timeMillis, DATE_FORMAT).equals(TimeUtils.formatMillis(now, DATE_FORMAT));
        isPast = !isToday && now > timeMillis;
    }

    public int getIndex() {
        return index;
    }

    public String getWind() {
        return wind;
    }

    public String getDateText() {
        return TimeUtils.formatMillis(timeMillis, DATE_FORMAT);
    }

    public int getHigh() {
        return high;
    }

    public String getLabel() {
        return label;
    }

    public int getLow() {
        return low;
    }

    public String getSummary() {
        return summary;
    }

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    /**
     * Compares the MM/dd text of this instant with the server time and with that time shifted by
     * 86,400,000 ms either way, returning the today, yesterday or tomorrow label before falling
     * back to TimeUtils.formatDay.
     */
    public String getDayName() {
        final long timeMillis = this.timeMillis;
        String dateStr = TimeUtils.formatMillis(timeMillis, DATE_FORMAT);
        long now = ServerTimeClock.INSTANCE.getServerTime();
        if (dateStr.equals(TimeUtils.formatMillis(now, DATE_FORMAT))) {
            return "今天";
        } else if (dateStr.equals(TimeUtils.formatMillis(now - 24 * 60 * 60 * 1000, DATE_FORMAT))) {
            return "昨天";
        } else if (dateStr.equals(TimeUtils.formatMillis(now + 24 * 60 * 60 * 1000, DATE_FORMAT))) {
            return "明天";
        }
        return TimeUtils.formatDay(this.timeMillis);
    }

    public String getLevelText() {
        // Pattern 0.# drops a zero fraction: level 4.0 gives "4级" and 3.5 gives "3.5级".
        return MessageFormat.format("{0,number,0.#}级", this.level);
    }

    public String getDetail() {
        return detail;
    }


    /**
     * Returns a fraction of the height: a value equal to top gives 0.546042, a value equal to
     * bottom gives about 0.38126; equal bounds return the top result instead of dividing by zero.
     */
    private float mapY(float top, float bottom, int value) {
        float v = top == bottom ? 0.546042f : 0.546042f - (value - top) / (bottom - top) * 0.16478193f;
        return v;
    }

    public RectF iconBounds;

    public float centerX;
    public float ringSize;
    public float ringOffset;
    public float textSize;
    public float subTextSize;
    public float lineHeight;
    public float lineGap;
    public float pad;
    public float dayY;
    public float tempSize;
    public float tempY;
    public float iconSize;
    public float barY;
    public RectF circleBounds;
    public float barBottom;
    public float radius;
    public float padTop;

    /**
     * Every size is a fixed fraction of the wrapper height, and wrapper itself, not a copy, is
     * stored as iconBounds.
     */
    public void layoutIn(float max, float min, RectF wrapper) {
        iconBounds = wrapper;
        final float height = wrapper.height();
        centerX = wrapper.centerX();
        ringSize = height * 0.045234248f;
        ringOffset = height * 0.10339257f;
        textSize = height * 0.16801292f;
        subTextSize = height * 0.2552504f;
        lineHeight = height * 0.75605816f;
        lineGap = height * 0.6704362f;
        pad = height * 0.04361874f;
        // mapY receives max as top and min as bottom, so a high equal to max lands at 0.546042 of
        // the height.
        dayY = mapY(max, min, getHigh()) * height;
        padTop = pad;
        tempY = mapY(max, min, getLow()) * height;
        tempSize = height * 0.8239095f;
        iconSize = height * 0.8788368f;
        barY = height * 0.95153475f;
        barBottom = barY;

        final int size = ScreenUtils.dpToPx(40.0f);
        final int height1 = ScreenUtils.dpToPx(16.0f);
        // The circle rectangle is 40 dp wide and 16 dp tall, centred on centerX and barBottom, and
        // radius is half its height.
        circleBounds = new RectF(centerX - size / 2f, barBottom - height1 / 2, centerX + size / 2f, barBottom + height1 / 2);
        radius = circleBounds.height() / 2f;
    }

    public boolean isPast() {
        return isPast;
    }

    public boolean isToday() {
        return isToday;
    }
}
