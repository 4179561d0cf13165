/*
 * Represents one calendar cell: an instant in milliseconds plus a timeline phase, or, when built
 * with ItemInfo, a weather entry whose phase is fixed to WEATHER. Labels and weekday are derived
 * from the instant, while the drawn rectangle and an arbitrary tag are stored on the item by
 * callers.
 */
package app.ui.calendar;

import android.graphics.RectF;

import app.drarilin.model.TimelinePhase;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import lib.base.util.LogUtils;
import lib.base.util.TimeUtils;

public class DayItem {

    private static final SimpleDateFormat dayFormat = new SimpleDateFormat("d");
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("M");
    private final long timeMillis;
    private final TimelinePhase type;

    private ItemInfo info;
    private RectF bounds;
    private Object tag;

    public DayItem(long timeMillis, TimelinePhase type) {
        this.timeMillis = timeMillis;
        this.type = type;
    }

    /**
     * Fixes the phase to WEATHER, so isWeather() returns true for every item built this way.
     */
    public DayItem(long timeMillis, ItemInfo info) {
        this.timeMillis = timeMillis;
        this.info = info;
        this.type = TimelinePhase.WEATHER;
    }

    /**
     * On the first day of a month the label becomes the month number with 月, e.g. a 1 March
     * instant gives "3月"; any other day gives its plain number, such as "15".
     */
    public String getDayLabel() {
        String day = TimeUtils.formatMillis(timeMillis, dayFormat);
        try {
            int val = Integer.parseInt(day);
            if (val == 1) {
                return MessageFormat.format("{0}月", TimeUtils.formatMillis(timeMillis, monthFormat));
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return day;
    }


    public RectF getBounds() {
        return bounds;
    }

    public ItemInfo getInfo() {
        return info;
    }

    public Object getTag() {
        return tag;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public TimelinePhase getType() {
        return type;
    }

    public int getWeekday() {
        return TimeUtils.getCalendarField(timeMillis, Calendar.DAY_OF_WEEK);
    }

    public boolean isWeather() {
        return type == TimelinePhase.WEATHER;
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // After the first call the same RectF is reused, so a reference obtained from getBounds()
        // reflects later updates.
        if (bounds == null)
            bounds = new RectF(left, top, right, bottom);
        else
            bounds.set(left, top, right, bottom);
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
