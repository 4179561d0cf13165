/*
 * Draws a horizontally scrollable chart of hourly values: a row of rounded bars, hour labels under
 * them, and a tooltip that slides along the bars as the user scrolls. updateEntries hands a list
 * of HourEntry objects to setData, which scales each value to pixels and inserts a midpoint bar
 * after each active entry. setData also stores the bar rectangles that onMeasure, onDraw and the
 * gesture callbacks read. onMeasure turns the bar count into the view width and the scroll limit.
 * dispatchTouchEvent, the GestureDetector callbacks and the OverScroller update scrollX, and
 * onDraw shifts the canvas by it. When no entries have been set, onDraw draws only clock-based
 * hour labels.
 */
package app.drarilin.model;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import framework.base.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lib.base.util.ScreenUtils;
import lib.base.util.LogUtils;

import ui.media.util.MiscUtils;
import ui.media.util.TextMetrics;

public class HourlyForecastView extends View implements android.view.GestureDetector.OnGestureListener {
    private final int startPadding;
    private final int edgeMargin;
    private final int labelHeight;
    private final int slotWidth;
    private final int cornerRadius;
    private final int columnSpacing;
    private final int originX;
    private final int chartHeight;
    private final int smallTextSize;
    private final int labelTextSize;
    private final int chartBottom;
    private final int labelGap;
    private final int topMargin;
    private final int bottomMargin;
    private final int headerHeight;
    private final int footerHeight;
    private final int barAreaHeight;
    /**
     * Pixels per value unit, equal to barAreaHeight / 500, so a value of 500 fills the whole bar
     * area; setData caps the tallest scaled value at 500 units.
     */
    private final float pixelsPerUnit;
    private final int tooltipWidth;
    private final int trailingSpace;
    /**
     * Number of hourly columns, used by buildHourlyEntries and by drawDefaultLabels through
     * hourLabels.
     */
    private final int hourCount = 24;
    private final int[] hourLabels = new int[hourCount];
    /**
     * Radii for Path.addRoundRect in top-left, top-right, bottom-right, bottom-left order, so only
     * the two top corners of each bar are rounded.
     */
    private final float[] cornerRadii;
    private final TextMetrics textBounds;
    private final Paint textPaint;
    private final Paint barPaint;
    private final Paint slotPaint;
    private final Path slotPath;
    private final RectF tooltipRect;
    private int secondaryTextColor;
    private int primaryTextColor;
    private OverScroller scroller;
    private Bitmap placeholderBitmap;
    private GestureDetectorCompat gestureDetector;
    private String title;
    private ArrayList<HourEntry> entries;
    private ArrayList<HourEntry> displayEntries;
    private ArrayList<RectF> slotRects;
    private int contentHeight;
    private int contentWidth;
    /**
     * Current horizontal scroll in pixels, kept between 0 and maxScrollX by onScroll and
     * computeScroll; onDraw shifts the canvas left by it.
     */
    private int scrollX = 0;
    /**
     * Set in onMeasure as content width minus viewport width; it is negative when the content
     * fits, and then every scroll clamps to 0.
     */
    private int maxScrollX = 0;
    /**
     * Distance the tooltip travels across the full scroll; drawTooltip maps scrollX proportionally
     * onto it.
     */
    private int contentRange = 0;
    private int touchSlop;
    private float touchDownX;
    private float touchDownY;
    /**
     * Set once a gesture is recognised as horizontal, so later onScroll calls keep scrolling even
     * if they turn diagonal; cleared on ACTION_UP.
     */
    private boolean horizontalScrollStarted = false;
    /**
     * True from ACTION_DOWN until the touch ends or turns mostly vertical; while true the parent
     * may not intercept touches.
     */
    private boolean isTouchActive = false;
    /**
     * Number of slot widths used for the view width when there is nothing to display; initView may
     * lower it.
     */
    private int emptySlotCount = 48;
    /**
     * Size of the square that flattens one tooltip corner, and also the tooltip's corner radius.
     */
    private static final int BAR_WIDTH = ScreenUtils.dp2px(9.0f);

    /**
     * A single hourly value with its display color, level label, optional Calendar and a packed
     * day-and-hour timestamp.
     */
    public static class HourEntry {
        private int hour;
        private Calendar calendar;
        private String label;
        private String subtitle;
        private int value;
        private int color;
        private long timestamp;

        public HourEntry() {
            this.value = 0;
            this.label = "";
            // 24 is outside the 0..23 range of HOUR_OF_DAY and marks an hour that has not been
            // set.
            this.hour = 24;
            this.color = 0;
            this.timestamp = 0L;
        }

        /**
         * The static read and write helpers work on any entry and return the value they wrote, so
         * a caller can use the assignment as an expression.
         */
        public static int readColor(HourEntry entry) {
            return entry.color;
        }

        public static long writeTimestamp(HourEntry entry, long timestamp) {
            entry.timestamp = timestamp;
            return timestamp;
        }

        public static int writeHour(HourEntry entry, int hour) {
            entry.hour = hour;
            return hour;
        }

        public static int readValue(HourEntry entry) {
            return entry.value;
        }

        public static int writeValue(HourEntry entry, int value) {
            entry.value = value;
            return value;
        }

        /**
         * Parses text in the form produced by Date.toString, read with US month and day names in
         * the given zone. On success it sets hour and the packed timestamp. On a parse failure the
         * error is logged and the fields keep their old values.
         */
        private void parseTimestamp(String dateStr, String timeZoneId) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.US);
            inputFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
            try {
                cal.setTime(inputFormat.parse(dateStr));
                this.hour = cal.get(Calendar.HOUR_OF_DAY);
                // Day-of-month, the text "00" and the hour are concatenated without padding, so
                // day 15 at 9:00 gives 15009 and day 15 at 19:00 gives 150019.
                this.timestamp = Long.parseLong(cal.get(Calendar.DAY_OF_MONTH) + "00" + cal.get(Calendar.HOUR_OF_DAY));
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }

        /**
         * Copies value, label, color, subtitle and timestamp but not hour or calendar, so the copy
         * keeps its own hour. A null source leaves this entry unchanged.
         */
        public void copyFrom(HourEntry src) {
            if (src != null) {
                this.value = src.getValue();
                this.label = src.getLabel();
                this.color = src.getColor();
                this.subtitle = src.getSubtitle();
                this.timestamp = src.getTimestamp();
            }
        }

        public String getLabel() {
            return this.label;
        }

        public int getValue() {
            return this.value;
        }

        public Calendar getCalendar() {
            return this.calendar;
        }

        public int getColor() {
            return this.color;
        }

        public String getSubtitle() {
            return this.subtitle;
        }

        /**
         * A Calendar set through setTime takes precedence over the stored hour field.
         */
        public int getHour() {
            Calendar cal = this.calendar;
            return cal != null ? cal.get(Calendar.HOUR_OF_DAY) : this.hour;
        }

        /**
         * An entry counts as active only with a non-zero color and a non-empty label. setData
         * drops inactive entries from the bars, and drawTooltip shows the placeholder image for
         * them.
         */
        public boolean isActive() {
            return this.color != 0 && !TextUtils.isEmpty(this.label);
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        /**
         * Compares only the packed day-and-hour timestamps; other must not be null.
         */
        public boolean hasSameTimestamp(HourEntry other) {
            return getTimestamp() == other.getTimestamp();
        }

        public void setLevelName(String label) {
            this.label = label;
        }

        public void setAqi(int value) {
            this.value = value;
        }

        public void setTime(Calendar calendar) {
            this.calendar = calendar;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }
    }

    public HourlyForecastView(Context context) {
        this(context, null);
    }

    public HourlyForecastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sizes are converted from dp or sp once here, so the layout math in the other methods
     * works in pixels. initView runs last because it reads slotWidth and barPaint.
     */
    public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.startPadding = ScreenUtils.dp2px(10.0f);
        this.edgeMargin = ScreenUtils.dp2px(16.0f);
        this.labelHeight = ScreenUtils.dp2px(24.0f);
        this.slotWidth = ScreenUtils.dp2px(13.0f);
        this.cornerRadius = ScreenUtils.dp2px(2.0f);
        this.columnSpacing = ScreenUtils.dp2px(26.0f);
        this.originX = ScreenUtils.dp2px(0.0f);
        this.chartHeight = ScreenUtils.dp2px(120.0f);
        this.smallTextSize = ScreenUtils.sp2px(10.5f);
        this.labelTextSize = ScreenUtils.sp2px(11.0f);
        this.chartBottom = ScreenUtils.dp2px(92.0f);
        this.labelGap = ScreenUtils.dp2px(4.0f);
        this.topMargin = ScreenUtils.dp2px(5.0f);
        this.bottomMargin = ScreenUtils.dp2px(5.0f);
        this.headerHeight = ScreenUtils.dp2px(40.0f);
        this.footerHeight = ScreenUtils.dp2px(4.0f);
        // Height left for bar tops: 92 dp minus 40 + 5 + 5 + 4 dp, about 38 dp.
        this.barAreaHeight = this.chartBottom - this.headerHeight - this.bottomMargin - this.topMargin - this.footerHeight;
        this.pixelsPerUnit = ((this.barAreaHeight * 1.0f) * 1.0f) / 500.0f;
        this.tooltipWidth = ScreenUtils.dp2px(65.0f);
        // Extra width added after the last bar so the 65 dp tooltip, wider than a 26 dp column,
        // can still be shown at the far end.
        this.trailingSpace = Math.abs(this.tooltipWidth - this.columnSpacing);
        this.emptySlotCount = 24 * 2;
        int radius = this.cornerRadius;
        this.cornerRadii = new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        this.textBounds = new TextMetrics();
        this.textPaint = new Paint();
        this.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.slotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.slotPath = new Path();
        this.tooltipRect = new RectF();
        this.scrollX = 0;
        this.maxScrollX = 0;
        this.contentRange = 0;
        this.horizontalScrollStarted = false;
        this.isTouchActive = false;
        initView();
    }

    public void loopEighteen() {
        for (int i = 0; i < 18; i++) {
        }
    }

    public void loopThirtyTwo() {
        for (int i = 0; i < 32; i++) {
        }
    }

    public void loopThirtyNine() {
        for (int i = 0; i < 39; i++) {
        }
    }

    public void loopSeventeen() {
        for (int i = 0; i < 17; i++) {
        }
    }

    /**
     * Builds hourCount entries starting at the current hour with minutes and seconds zeroed,
     * stepping one hour at a time. Calendar.add carries over midnight, so day 15 at 23:00 gives
     * timestamp 150023 and the next entry gives 16000 with hour 0.
     */
    private ArrayList<HourEntry> buildHourlyEntries() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        ArrayList<HourEntry> hourlyEntries = new ArrayList<>(this.hourCount);
        int i = 1;
        while (true) {
            if (i > this.hourCount) {
                break;
            }
            HourEntry hourEntry = new HourEntry();
            HourEntry.writeTimestamp(hourEntry, Long.parseLong(calendar.get(Calendar.DAY_OF_MONTH) + "00" + calendar.get(Calendar.HOUR_OF_DAY)));
            HourEntry.writeHour(hourEntry, calendar.get(Calendar.HOUR_OF_DAY));
            hourlyEntries.add(hourEntry);
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            i++;
        }
        return hourlyEntries;
    }

    /**
     * Paints every bar rectangle in the color of the display entry with the same index; slotRects
     * and displayEntries are built together in setData, so their sizes match.
     */
    private void drawSlots(Canvas canvas) {
        this.slotPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < this.slotRects.size(); i++) {
            this.slotPaint.setColor(this.displayEntries.get(i).getColor());
            this.slotPath.reset();
            this.slotPath.addRoundRect(this.slotRects.get(i), this.cornerRadii, Path.Direction.CW);
            canvas.drawPath(this.slotPath, this.slotPaint);
        }
    }

    /**
     * Labels every second entry. When every entry is active, entry i has display index 2i, so
     * columnSpacing (26 dp, twice the 13 dp slot width) times i lands on its bar, and half of
     * startPadding centres the text under the 10 dp bar.
     */
    private void drawEntryLabels(Canvas canvas) {
        this.textPaint.reset();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.smallTextSize);
        this.textPaint.setColor(this.secondaryTextColor);
        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Only the height of a sample time string is needed, to place the baseline labelGap below
        // chartBottom.
        TextMetrics.measureInto("00:00", this.textPaint, this.textBounds);
        int textY = this.chartBottom + this.labelGap + this.textBounds.height;
        for (int i = 0; i < this.entries.size(); i += 2) {
            float textX = this.columnSpacing * i + this.originX + this.startPadding * 0.5f;
            if (i == 0) {
                // The first label is a fixed text drawn left-aligned at originX. After it, the
                // paint switches to non-bold primary color and centred alignment for all later
                // labels.
                this.textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText("现在", this.originX, textY, this.textPaint);
                this.textPaint.setFakeBoldText(false);
                this.textPaint.setColor(this.primaryTextColor);
                this.textPaint.setTextAlign(Paint.Align.CENTER);
            } else if (this.entries.get(i).getHour() == 0) {
                canvas.drawText("明天", textX, textY, this.textPaint);
            } else if (this.entries.get(i).getHour() != 1) {
                canvas.drawText(formatHour(this.entries.get(i).getHour()), textX, textY, this.textPaint);
            } else {
                canvas.drawText("明天", textX, textY, this.textPaint);
            }
        }
    }

    // The tooltip moves with the scroll position and describes the slot beneath it
    private void drawTooltip(Canvas canvas) {
        // Proportional mapping: at scrollX = maxScrollX the tooltip reaches contentRange. Dividing
        // its x position by slotWidth picks the bar under it. For example, contentRange 1000,
        // maxScrollX 500 and scrollX 250 give translateX 500, and with a 39 px slot that is index
        // 12.
        float rawOffset = (contentRange * 1.0f) / maxScrollX;
        float translateX = rawOffset * scrollX;
        int slotIndex = (int) (((1.0f * translateX) * 1.0f) / slotWidth);
        if (slotIndex < displayEntries.size()) {
            // This translation adds to the -scrollX shift from onDraw; onDraw restores the canvas
            // afterwards.
            canvas.translate(translateX, 0.0f);
            textPaint.reset();
            textPaint.setAntiAlias(true);
            // The tooltip box sits edgeMargin above the top of the chosen bar and is labelHeight
            // tall, so it rises and falls with the bar's value.
            tooltipRect.set(originX, slotRects.get(slotIndex).top - edgeMargin - labelHeight, originX + tooltipWidth, slotRects.get(slotIndex).top - edgeMargin);
            // The separate layer is closed by restoreToCount below, whichever branch draws.
            int saveCount = canvas.saveLayer(tooltipRect, textPaint, Canvas.ALL_SAVE_FLAG);
            HourEntry entry = displayEntries.get(slotIndex);
            if (entry.isActive()) {
                barPaint.setColor(HourEntry.readColor(entry));
                // This square fills the bottom-left corner before the rounded rectangle is drawn,
                // so that corner stays sharp while the other three are rounded.
                canvas.drawRect(tooltipRect.left, tooltipRect.bottom - BAR_WIDTH, tooltipRect.left + BAR_WIDTH, tooltipRect.bottom, barPaint);
                canvas.drawRoundRect(tooltipRect, BAR_WIDTH, BAR_WIDTH, barPaint);
                textPaint.setTextSize(labelTextSize);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                String label = entry.getValue() + " " + entry.getLabel();
                TextMetrics.measureInto(label, textPaint, textBounds);
                CurveHelper.INSTANCE.drawTextCenter(canvas, label, tooltipRect.centerX(), tooltipRect.centerY(), textPaint);
            } else {
                // A null source rectangle scales the whole placeholder bitmap into the tooltip
                // box.
                canvas.drawBitmap(placeholderBitmap, null, tooltipRect, textPaint);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    public boolean isDragging() {
        return this.isTouchActive;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_CANCEL) {
                        this.isTouchActive = false;
                    }
                } else if (this.isTouchActive) {
                    float dx = Math.abs(ev.getX() - this.touchDownX);
                    float dy = Math.abs(ev.getY() - this.touchDownY);
                    if (dx < dy * 0.5d && dy > this.touchSlop) {
                        this.isTouchActive = false;
                    }
                }
            } else {
                this.isTouchActive = false;
                this.horizontalScrollStarted = false;
            }
        } else {
            this.touchDownX = ev.getX();
            this.touchDownY = ev.getY();
            this.isTouchActive = true;
        }
        // Runs for every action, so the parent's permission to intercept always follows the latest
        // value of isTouchActive.
        getParent().requestDisallowInterceptTouchEvent(this.isTouchActive);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Produces unpadded text, so hour 7 gives "7:00".
     */
    private String formatHour(int hour) {
        return StringUtils.concat(String.valueOf(hour), ":00");
    }

    private void initView() {
        this.placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.forecast_placeholder);
        // Keeps the empty-state width emptySlotCount * slotWidth within the size that
        // MiscUtils.queryMaxTextureSize returns.
        this.emptySlotCount = Math.min(this.emptySlotCount, MiscUtils.queryMaxTextureSize() / this.slotWidth);
        this.gestureDetector = new GestureDetectorCompat(getContext(), this);
        this.scroller = new OverScroller(getContext(), new DecelerateInterpolator());
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        this.barPaint.setStyle(Paint.Style.FILL);
        loadColors();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Scales values to pixels, chooses a baseline and stretch factor, builds displayEntries with
     * midpoints, then lays out one rectangle per display entry.
     */
    private void setData(List<HourEntry> entries) {
        this.entries = new ArrayList<>(entries);
        int[] pointValues = new int[this.entries.size()];
        for (int i = 0; i < this.entries.size(); i++) {
            pointValues[i] = (int) (this.entries.get(i).getValue() * this.pixelsPerUnit);
        }
        // The minimum starts from the first scaled value even when it is 0, and only positive
        // values can move either bound afterwards.
        int minValue = pointValues.length > 0 ? pointValues[0] : 0;
        int maxValue = minValue;
        for (int value : pointValues) {
            if (value > 0) {
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
        }
        // Caps the top of the range at 500 units, so larger values do not widen the scale.
        int maxCap = maxValue > this.pixelsPerUnit * 500.0f ? (int) (this.pixelsPerUnit * 500.0f) : maxValue;
        int range = maxCap - minValue;
        float centerY;
        float ratio;
        int absRange = Math.abs(range);
        // Baseline and scale so the value range fills a third, two thirds or all of the bar area
        if (absRange == 0) {
            centerY = (this.chartBottom - this.bottomMargin) - this.footerHeight;
            centerY -= this.barAreaHeight / 3.0f;
            ratio = 0.0f;
        } else {
            if (absRange <= 200.0f * this.pixelsPerUnit) {
                centerY = (this.chartBottom - this.bottomMargin) - this.footerHeight;
                centerY -= this.barAreaHeight / 3.0f;
                // The lowest value sits a third up the bar area and the highest a third higher.
                // For example, values 50 and 150 give a range of 100 units, so the 150 bar's top
                // is barAreaHeight / 3 above the 50 bar's.
                ratio = this.barAreaHeight / (range * 3.0f);
            } else {
                if (absRange <= 400.0f * this.pixelsPerUnit) {
                    centerY = (this.chartBottom - this.bottomMargin) - this.footerHeight;
                    centerY -= this.barAreaHeight / 6.0f;
                    // From a sixth up, two thirds of the height are used, so the top value reaches
                    // five sixths of the bar area.
                    ratio = (this.barAreaHeight * 2) / (range * 3.0f);
                } else {
                    centerY = (this.chartBottom - this.bottomMargin) - this.footerHeight;
                    ratio = this.barAreaHeight / (range * 1.0f);
                }
            }
        }
        this.displayEntries = new ArrayList<>();
        this.displayEntries.clear();
        // Each active entry is followed by a midpoint entry averaged with its successor
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            // Inactive entries get no bar. The midpoint is still averaged with the next raw entry,
            // whether or not that entry is active. The last entry has no successor, so it gets no
            // midpoint.
            if (this.entries.get(i2).isActive()) {
                this.displayEntries.add(this.entries.get(i2));
                if (i2 + 1 < this.entries.size()) {
                    HourEntry middle = new HourEntry();
                    // Integer average, so 75 and 100 give 87. Its color and level name come from
                    // AqiLevel for that average.
                    HourEntry.writeValue(middle, (HourEntry.readValue(this.entries.get(i2)) + HourEntry.readValue(this.entries.get(i2 + 1))) / 2);
                    AqiLevel aqiLevel = AqiLevel.Companion.fromValue((double) HourEntry.readValue(middle));
                    middle.setHour(this.entries.get(i2).getHour());
                    middle.setColor(aqiLevel.getColor());
                    middle.setLevelName(aqiLevel.getNames());
                    this.displayEntries.add(middle);
                }
            }
        }
        this.slotRects = new ArrayList<>(this.displayEntries.size());
        this.slotRects.clear();
        for (int i3 = 0; i3 < this.displayEntries.size(); i3++) {
            // Each bar starts at slotWidth * index and is startPadding wide, leaving the rest of
            // the slot as a gap. Its top rises by the scaled value above minValue times ratio, and
            // its bottom reaches cornerRadius below chartBottom.
            this.slotRects.add(new RectF(this.originX + (this.slotWidth * i3), centerY - (((this.displayEntries.get(i3).getValue() * this.pixelsPerUnit) - minValue) * ratio), this.originX + (this.slotWidth * i3) + this.startPadding, this.chartBottom + this.cornerRadius));
        }
    }

    @Override
    public void computeScroll() {
        // Runs while a fling is animating. It clamps the scroller position into 0..maxScrollX and
        // redraws, and invalidate makes the framework call this again until the fling ends.
        if (this.scroller.computeScrollOffset()) {
            this.scrollX = this.scroller.getCurrX();
            if (this.scrollX > this.maxScrollX) {
                this.scrollX = this.maxScrollX;
            } else if (this.scrollX < 0) {
                this.scrollX = 0;
            }
            invalidate();
        }
    }

    public void loadColors() {
        this.secondaryTextColor = Color.parseColor("#FF747474");
        this.primaryTextColor = Color.parseColor("#FF292929");
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (this.scroller.isFinished()) {
            return true;
        }
        this.scroller.abortAnimation();
        this.scrollX = this.scroller.getFinalX();
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Every drawing step below is shifted by the scroll position. The early return skips the
        // bars and tooltip when no entries are set.
        canvas.translate(-this.scrollX, 0.0f);
        ArrayList<HourEntry> arrayList = this.entries;
        if (arrayList == null || arrayList.size() == 0) {
            drawDefaultLabels(canvas);
            return;
        }
        drawEntryLabels(canvas);
        // drawTooltip translates the canvas, so the save and restore keep that shift from reaching
        // anything drawn later.
        canvas.save();
        drawSlots(canvas);
        drawTooltip(canvas);
        canvas.restore();
    }

    /**
     * Draws hourCount labels starting one hour before the current hour. At 14:30 the labels run 13
     * through 23 and then 0 through 12, and at 00:10 the start wraps to 23.
     */
    private void drawDefaultLabels(Canvas canvas) {
        int hour;
        int startHour;
        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
            startHour = 23;
        } else {
            startHour = calendar.get(Calendar.HOUR_OF_DAY) - 1;
        }
        for (int i = 0; i < this.hourCount; i++) {
            int wrappedHour = (startHour + i) % 24;
            if (wrappedHour >= 0) {
                hour = wrappedHour;
            } else {
                hour = 23;
            }
            this.hourLabels[i] = hour;
        }
        this.textPaint.reset();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(this.smallTextSize);
        this.textPaint.setColor(this.secondaryTextColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        TextMetrics.measureInto("00:00", this.textPaint, this.textBounds);
        for (int i3 = 0; i3 < this.hourCount; i3++) {
            // Labels are centred in columns of columnSpacing that start after startPadding.
            float textX = this.columnSpacing * 0.5f + (this.columnSpacing * i3 + this.startPadding);
            int textY = this.chartBottom + this.textBounds.height;
            if (i3 == 0) {
                canvas.drawText("现在", textX, textY, this.textPaint);
                this.textPaint.setColor(this.primaryTextColor);
            } else if (this.hourLabels[i3] == 0) {
                canvas.drawText("明天", textX, textY, this.textPaint);
            } else if (this.hourLabels[i3] != 1) {
                canvas.drawText(formatHour(this.hourLabels[i3]), textX, textY, this.textPaint);
            } else {
                canvas.drawText(formatHour(this.hourLabels[i3]), textX, textY, this.textPaint);
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Negating the velocity makes a leftward fling raise scrollX. The fling is bounded to
        // 0..maxScrollX with no vertical travel or overscroll.
        this.scroller.fling(this.scrollX, 0, (int) (-velocityX), 0, 0, this.maxScrollX, 0, 0, 0, 0);
        invalidate();
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentLength;
        if (MiscUtils.isEmptyList(this.displayEntries)) {
            contentLength = (this.emptySlotCount * this.slotWidth) + getPaddingLeft();
        } else {
            contentLength = ((this.displayEntries.size() + 1) * this.slotWidth) + getPaddingLeft();
        }
        this.contentWidth = contentLength + getPaddingRight() + this.trailingSpace;
        this.contentHeight = (this.chartHeight + getPaddingTop()) + getPaddingBottom();
        int viewportWidth = getResources().getDisplayMetrics().widthPixels - (this.edgeMargin * 3);
        this.maxScrollX = this.contentWidth - viewportWidth;
        this.contentRange = (this.contentWidth - this.columnSpacing) - this.trailingSpace;
        setMeasuredDimension(this.contentWidth, this.contentHeight);
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (this.horizontalScrollStarted || Math.abs(distanceX / distanceY) > 2.0f) {
            float newX = this.scrollX + distanceX;
            if (newX < 0.0f) {
                this.scrollX = 0;
            } else if (newX > this.maxScrollX) {
                this.scrollX = this.maxScrollX;
            } else {
                this.scrollX = (int) newX;
            }
            invalidate();
            this.horizontalScrollStarted = true;
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * requestLayout is needed because the new display entry count changes the width computed in
     * onMeasure and the scroll limits derived from it.
     */
    public void updateEntries(String title, List<HourEntry> entries) {
        setData(entries);
        requestLayout();
        invalidate();
    }
}
