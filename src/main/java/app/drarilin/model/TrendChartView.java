/*
 * Draws a chart of daily maximum temperatures from a WeatherBundle: a vertical guide line per day,
 * a smoothed curve, max and min axis labels, and a bubble and circle on the selected day.
 * setChartData turns the records into ChartPoint objects, with x taken from the view width and y
 * from the temperature range, and onSizeChanged reruns it when the width changes so the x
 * positions follow the new size. Touches go through dispatchTouchEvent to a GestureDetector whose
 * listener maps the x of a tap or horizontal drag to a day and redraws. One Paint is reset and
 * reconfigured by each line getter, so each getter's result must be used before the next getter is
 * called.
 */
package app.drarilin.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import weather.model.ChartPoint;
import weather.model.TemVariationDesc;
import weather.model.WeatherBundle;
import weather.model.WeatherRecord;
import app.cache.view.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class TrendChartView extends View {
    public static final String TEMPERATURE_UNIT = "℃";
    private final int paddingTop;
    private final int paddingStart;
    /**
     * Pixel y of the minimum temperature; paddingTop is the pixel y of the maximum, and yScale
     * maps the range between them.
     */
    private final int chartBottom;
    private final int circleSize;
    private final int bubblePadding;
    private final int bubbleHeight;
    /**
     * Created lazily by findCachedViewById and emptied by clearViewCache.
     */
    private HashMap<Integer, View> viewCache;

    private WeatherBundle chartData;
    private int chartWidth;
    /**
     * Horizontal pixel distance between neighbouring points, found by integer division in
     * setChartData.
     */
    private int xStep;
    /**
     * Reconfigured from scratch by getLinePaint, getHighLinePaint and getCurvePaint on every call.
     */
    private final Paint sharedPaint;
    private final Paint bubbleTextPaint;
    private final Paint axisTextPaint;
    private final ArrayList<ChartPoint> points;
    private int chartHeight;
    private final Drawable circleDrawable;
    private final Drawable bubbleDrawable;
    /**
     * Scratch points overwritten by each controlPoint call.
     */
    private final PointF tmpPointA;
    private final PointF tmpPointB;
    private final GestureDetector gestureDetector;
    private final Path path;
    private final int lineColor;
    /**
     * Index into points of the highlighted day; values outside 0..pointCount-1 highlight nothing.
     */
    private int selectedIndex;
    private int pointCount;
    private int maxValue;
    private int minValue;
    /**
     * Pixels per degree; stays 0 when max equals min, which puts every point at paddingTop.
     */
    private float yScale;
    private final Context context;

    // constructors ------------------------------------------------------------

    public TrendChartView(Context context) {
        this(context, null);
    }

    public TrendChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new instance of {@code TrendChartView}.
     *
     * @param context  the context to access style information.
     * @param attrs    the attribute set specified in XML.
     * @param defStyle the default style to apply to this view.
     */
    public TrendChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.lineColor = 0xFF79CEFF;
        this.context = context;
        path = new Path();
        // Sizes are converted from dp to pixels once here, using the display density.
        circleSize = dpToPx(18);
        bubbleHeight = dpToPx(27);
        bubblePadding = dpToPx(20);
        paddingStart = dpToPx(25);
        paddingTop = dpToPx(30);
        chartBottom = dpToPx(88);

        sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        points = new ArrayList<>();
        circleDrawable = ContextCompat.getDrawable(context, R.drawable.chart_point_circle);
        bubbleDrawable = ContextCompat.getDrawable(context, R.drawable.shape_40_bubble_bg);
        tmpPointA = new PointF();
        tmpPointB = new PointF();

        this.gestureDetector = new GestureDetector(context, new ChartGestureListener(this));

        initPaints();
    }

    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null lookup result is stored too, but it fails this check, so findViewById runs again
        // on the next call.
        if (view != null) {
            return view;
        }

        view = findViewById(id);
        viewCache.put(id, view);
        return view;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartWidth = w - getPaddingEnd();
        chartHeight = getHeight();
        // Only a width change rebuilds the points, because x positions depend on chartWidth while
        // y uses the fixed chartBottom and paddingTop.
        if (chartData != null && w != oldw) {
            setChartData(chartData);
        }
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 18dp at density 2.75 gives 49.5 + 0.5, which truncates to
        // 50.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int spToPx(float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the first point whose slot, reaching half a step right of its x, still contains x.
     * With points at 69, 119 and 169 and xStep 50, x=100 fails 100 < 94, then passes 100 < 144,
     * giving 1. Any x left of the first point gives 0, and x past the last half-step gives -1.
     */
    private int indexAt(float x) {
        int index = 0;
        for (ChartPoint item : points) {
            if (x < item.x + xStep / 2) {
                return index;
            } else {
                index++;
            }
        }
        return -1;
    }

    public static class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final TrendChartView chart;

        public ChartGestureListener(TrendChartView chart) {
            this.chart = chart;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // A scroll with any horizontal movement selects a day and stops the parent from
            // intercepting the rest of this gesture.
            if (dx != 0) {
                chart.selectPointAt(e2.getX());
                chart.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            chart.selectPointAt(e.getX());
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setChartData has stored at least one record.
        if (pointCount == 0) {
            return;
        }
        drawAxisLabels(canvas);
        drawCurve(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        // Every event is consumed, so this view keeps each gesture and relies on the detector for
        // meaning.
        return true;
    }

    public String formatTemperatureWithUnit(double temperature, boolean mIsCharting) {
        // mIsCharting has no effect; Math.round rounds halves upward, so 23.5 gives 24 and -2.5
        // gives -2.
        return Math.round(temperature) + TEMPERATURE_UNIT;
    }

    public void selectPointAt(float x) {
        final int index = indexAt(x);
        // Skips redraws for the same day and for -1 from an x beyond the last slot.
        if (selectedIndex != index && index >= 0) {
            selectedIndex = index;
            invalidate();
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        // Both labels start at the left edge; the max label's baseline is 10dp below the top of
        // the plot and the min label's baseline is at chartBottom.
        canvas.drawText(formatTemperature(maxValue), 0, paddingTop + dpToPx(10), axisTextPaint);
        canvas.drawText(formatTemperature(minValue), 0, chartBottom, axisTextPaint);
    }

    /**
     * Each data point serves as a quadratic control point and each midpoint between neighbours as
     * an end point, so the curve passes through the midpoints, not the data points. Guide lines
     * are drawn inside the loop, before the path, so the curve lies on top of them.
     */
    private void drawCurve(Canvas canvas) {

        float lastX = 0.0f;
        float lastY = 0.0f;
        path.reset();
        for (int i = 0; i < pointCount; i++) {
            final float x = points.get(i).x;
            final float y = yForIndex(i);

            if (i == 0) {
                path.moveTo(x, y);
            } else {
                final float mpX = (x + lastX) / 2;
                final float mpY = (y + lastY) / 2;
                path.quadTo(lastX, lastY, mpX, mpY);
                if (i == pointCount - 1) {
                    // The path stops at the last midpoint, so a straight stroke, starting one
                    // pixel early so it overlaps, joins it to the final point.
                    canvas.drawLine(mpX - 1, mpY, x, y, getCurvePaint());
                }
            }
            lastX = x;
            lastY = y;
            if (i == selectedIndex) {
                canvas.drawLine(x, chartHeight, x, 0, getHighLinePaint());
            } else
                canvas.drawLine(x, chartHeight, x, 0, getLinePaint());
        }
        canvas.drawPath(path, getCurvePaint());
        // The loop only finds selectedIndex; when it is out of range no bubble or circle appears.
        for (int j = 0; j < pointCount; j++) {
            if (j == selectedIndex) {
                drawBubble(canvas, points.get(j).x, points.get(j).label + " " + points.get(j).temperatureText);
                // position is the point on the smoothed curve at this x, so the circle sits on the
                // drawn line rather than at the raw temperature.
                drawCircle(canvas, points.get(j).position.x, points.get(j).position.y);
                break;
            }
        }
    }

    /**
     * The bubble is centred on x but kept between the first and last point. With bubbleWidth 120,
     * halfWidth 60 and a first point at 69, x=100 is below 129, so the bubble spans 69 to 189.
     */
    private void drawBubble(Canvas canvas, float x, String label) {
        if (!TextUtils.isEmpty(label)) {
            int textWidth = (int) bubbleTextPaint.measureText(label);
            final Drawable drawable = getBubbleDrawable();
            final int bubbleWidth = textWidth + bubblePadding;
            final int halfWidth = bubbleWidth / 2;
            final int x0;
            final int x1;
            // keep the bubble inside the first and last point
            if (x < points.get(0).x + halfWidth) {
                x0 = (int) points.get(0).x;
                x1 = (int) (points.get(0).x + bubbleWidth);
            } else if (x > points.get(pointCount - 1).x - halfWidth) {
                x0 = (int) (points.get(pointCount - 1).x - bubbleWidth);
                x1 = (int) points.get(pointCount - 1).x;
            } else {
                x1 = (int) (x + halfWidth);
                x0 = (int) (x - halfWidth);
            }

            if (drawable == null) {
                return;
            }
            drawable.setBounds(x0, 0, x1, bubbleHeight);
            drawable.draw(canvas);

            // top is negative, so this centres the text vertically: bubbleHeight 74, top -30 and
            // bottom 8 give (74 - 8 + 30) / 2 = 48.
            final Paint.FontMetricsInt metrics = bubbleTextPaint.getFontMetricsInt();
            final float textY = (bubbleHeight - metrics.bottom - metrics.top) / 2f;

            // The paint is centre-aligned, so x0 + halfWidth centres the text in the bubble even
            // when it was clamped.
            canvas.drawText(label, x0 + halfWidth, textY, bubbleTextPaint);
        }
    }

    private Drawable getCircleDrawable() {
        return circleDrawable;
    }

    private void drawCircle(Canvas canvas, float x, float y) {
        final Drawable drawable = getCircleDrawable();
        final float half = circleSize / 2f;
        final int x0 = (int) (x - half);
        // Right and bottom edges are measured from the truncated left and top edges, so the drawn
        // circle is always exactly circleSize wide and high.
        final int x1 = (int) (x0 + circleSize);
        final int y0 = (int) (y - half);
        final int y1 = (int) (y0 + circleSize);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(x0, y0, x1, y1);
        drawable.draw(canvas);
    }

    private Drawable getBubbleDrawable() {
        return bubbleDrawable;
    }

    @SuppressLint("useChinaStyleVersion")
    private Paint getLinePaint() {
        // reset clears what the previous getter set, and the flags are set again because reset
        // also clears anti-aliasing.
        sharedPaint.reset();
        sharedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        sharedPaint.setStyle(Paint.Style.STROKE);
        sharedPaint.setStrokeWidth(dpToPx(1));
        sharedPaint.setColor(0xFFD9D9D9);
        return sharedPaint;
    }

    @SuppressLint("useChinaStyleVersion")
    private Paint getHighLinePaint() {
        sharedPaint.reset();
        sharedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        sharedPaint.setStyle(Paint.Style.STROKE);
        sharedPaint.setStrokeWidth(dpToPx(1));
        sharedPaint.setColor(lineColor);
        return sharedPaint;
    }

    @SuppressLint("useChinaStyleVersion")
    private Paint getCurvePaint() {
        sharedPaint.reset();
        sharedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        sharedPaint.setStyle(Paint.Style.STROKE);
        sharedPaint.setStrokeWidth(dpToPx(3));
        sharedPaint.setColor(lineColor);
        return sharedPaint;
    }

    public void setChartData(@Nullable WeatherBundle chartData) {

        // Null or empty data hides the view and keeps the earlier points and chartData.
        if (chartData == null || chartData.records.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        this.chartData = chartData;
        pointCount = chartData.records.size();
        axisTextPaint.measureText("00.00");

        minValue = this.chartData.minTemperature;
        maxValue = this.chartData.maxTemperature;
        // For a max of 30 and a min of 20, with paddingTop 83px and chartBottom 242px, each degree
        // spans (242 - 83) / 10 = 15.9px.
        yScale = maxValue == minValue ? 0f : (chartBottom - paddingTop) / (float) (maxValue - minValue);
        // For chartWidth 1000, paddingStart 69 and 7 records, (1000 - 69) / 7 gives 133 after
        // truncation.
        xStep = (chartWidth - paddingStart) / chartData.records.size();
        Log.d("update", "" + xStep);

        points.clear();
        final ArrayList<WeatherRecord> records = chartData.records;
        if (records == null || records.size() == 0) {
            return;
        }

        for (int i = 0, size = records.size(); i < size; i++) {

            final ChartPoint item = new ChartPoint();
            // The first point is at paddingStart and the last at paddingStart + xStep * (n - 1),
            // so the last slot's width stays to its right.
            item.x = (float) paddingStart + xStep * i;
            item.temperature = chartData.records.get(i).getMaxTemp();
            item.temperatureText = formatTemperature(chartData.records.get(i).getMaxTemp()) + "";
            item.label = DateUtil.formatDate(new Date(chartData.records.get(i).getTimeMillis()), "MM月dd日");

            PointF p = new PointF(item.x, yForIndex(i));

            PointF next = new PointF();
            if (i < chartData.records.size() - 1) {
                next = new PointF((float) paddingStart + xStep * (i + 1), yForIndex(i + 1));
            }

            PointF prev = new PointF();
            if (i != 0) {
                prev = new PointF((float) paddingStart + xStep * (i - 1), yForIndex(i - 1));
            }

            // Where a neighbour is missing, the end point stands in for it: for the first point t
            // comes out 0, and for the last t comes out 1, so position is the point itself. For
            // middle points t is 0.5, the spot on the drawn curve directly at this x.
            if (i == 0) {
                item.position = controlPoint(p, p, next, p.x);
            } else if (i >= pointCount - 1) {
                item.position = controlPoint(prev, p, p, p.x);
            } else {
                item.position = controlPoint(prev, p, next, p.x);
            }

            points.add(item);
        }

        TemVariationDesc desc = this.chartData.variation;
        if (desc == null) {
            return;
        }
        // Type "1" selects the first day at the bundle's maximum and type "2" the first at its
        // minimum, comparing each record's max temperature. If none matches, i ends at
        // points.size(), which highlights nothing.
        switch (desc.getType()) {
            case "1":
                int i = 0;
                for (ChartPoint p : points) {
                    if (p.temperature == maxValue) {
                        break;
                    }
                    i = i + 1;
                }
                selectedIndex = i;
                invalidate();
                break;
            case "2":
                i = 0;
                for (ChartPoint p : points) {
                    if (p.temperature == minValue) {
                        break;
                    }
                    i = i + 1;
                }
                selectedIndex = i;
                invalidate();
                break;
            default:
                selectedIndex = 0;
                invalidate();
                break;
        }
      
    }


    private String formatTemperature(int temperature) {
        return formatTemperatureWithUnit(temperature, false);
    }

    /**
     * For max 30, a day of 25, yScale 15.9 and paddingTop 83, y = 5 * 15.9 + 83 = 162.5; higher
     * temperatures sit nearer the top.
     */
    private float yForIndex(int index) {
        final int temperature = chartData.records.get(index).getMaxTemp();
        return ((maxValue - temperature) * yScale) + paddingTop;
    }

    /**
     * Takes the midpoints on either side of p1, which are the segment ends in drawCurve, and finds
     * t from how far x lies between them.
     */
    private PointF controlPoint(PointF p0, PointF p1, PointF p2, float x) {
        midpoint(p1, p0, tmpPointA);
        midpoint(p1, p2, tmpPointB);
        final float t = (x - tmpPointA.x) / (tmpPointB.x - tmpPointA.x);
        return interpolate(tmpPointA, p1, tmpPointB, t);
    }

    // quadratic Bezier point at t
    private PointF interpolate(PointF p0, PointF p1, PointF p2, float t) {
        // Two linear interpolations along the control polygon, then one between their results,
        // give the curve point.
        float abx = (p1.x - p0.x) * t + p0.x;
        float aby = (p1.y - p0.y) * t + p0.y;
        float bbx = (p2.x - p1.x) * t + p1.x;
        float bby = (p2.y - p1.y) * t + p1.y;
        return new PointF((bbx - abx) * t + abx, (bby - aby) * t + aby);
    }

    private void midpoint(PointF p0, PointF p1, PointF ret) {
        ret.x = (p0.x + p1.x) / 2f;
        ret.y = (p0.y + p1.y) / 2f;
    }

    @SuppressLint("useChinaStyleVersion")
    private void initPaints() {
        // Left alignment lets the axis labels start at x = 0; centre alignment lets drawBubble
        // place text by its middle.
        axisTextPaint.setTextAlign(Paint.Align.LEFT);
        axisTextPaint.setColor(0xFF888888);
        axisTextPaint.setTextSize(spToPx(12));

        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        bubbleTextPaint.setColor(0xffffffff);
        bubbleTextPaint.setTextSize(spToPx(13));
    }

    public void idleLoop() {
        // Runs an empty loop 36 times and changes no state.
        for (int i = 0; i < 36; i++) {
        }
    }

    public void longIdleLoop() {
        for (int i = 0; i < 84; i++) {
        }
    }

    public void shortIdleLoop() {
        for (int i = 0; i < 11; i++) {
        }
    }

    public void innerIdleLoop() {
        for (int i = 0; i < 36; i++) {
        }
    }

    public void outerIdleLoop() {
        // Calls innerIdleLoop, then runs an empty loop 61 times; neither changes any state.
        innerIdleLoop();
        for (int i = 0; i < 61; i++) {
        }
    }
}
