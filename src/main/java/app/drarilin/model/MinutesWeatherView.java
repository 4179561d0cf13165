/*
 * Charts up to 120 precipitation values above a baseline, with three time labels underneath.
 * setPrecipitation copies the input and requests a redraw. onDraw draws the baseline at
 * chartBottom, delegates the data to drawValues (which subclasses override), and then places the
 * labels. xOf spreads indices 0 to 119 evenly across the padded width. yOf maps an intensity onto
 * the height above the label strip, clamped to the range 0 to MAX_INTENSITY.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import lib.base.util.ScreenUtils;

/**
 * 未来两小时逐分钟降水：120 个点画成填充曲线，底部标注 现在 / 1小时后 / 2小时后
 */
public class MinutesWeatherView extends View {
    public static final int POINT_COUNT = 120;
    /** 大雨的降水强度（mm/h），纵轴满刻度 */
    private static final double MAX_INTENSITY = 0.5;
    /**
     * The labels sit under the first, middle and last points.
     */
    private static final String[] LABELS = {"现在", "1小时后", "2小时后"};

    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Starts empty, so a draw before any data shows only the baseline and the labels.
     */
    protected double[] values = new double[0];

    public MinutesWeatherView(Context context) {
        this(context, null);
    }

    public MinutesWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinutesWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenUtils.dp2px(1.5f));
        linePaint.setColor(0xFF4A90E2);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x664A90E2);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtils.sp2px(11f));
        gridPaint.setColor(0x33FFFFFF);
        gridPaint.setStrokeWidth(1f);
    }

    /** 逐分钟降水强度，最多取前 120 个 */
    public void setPrecipitation(double[] values) {
        // Null gives an empty array, and longer input is truncated; for example, 150 values keep
        // the first 120.
        int n = values == null ? 0 : Math.min(values.length, POINT_COUNT);
        // Copying means later changes to the caller's array do not alter the chart.
        this.values = new double[n];
        if (n > 0) {
            System.arraycopy(values, 0, this.values, 0, n);
        }
        invalidate();
    }

    protected float chartBottom() {
        // Reserves 1.5 text heights under the chart for the labels. With a 300px height, no
        // padding and 20px text, the baseline sits at y=270.
        return getHeight() - getPaddingBottom() - textPaint.getTextSize() * 1.5f;
    }

    protected float xOf(int i) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // Index 0 lands on the left padding and index 119 on the right padding; with 238px of
        // usable width, each step is 2px.
        return getPaddingLeft() + w * i / (POINT_COUNT - 1);
    }

    protected float yOf(double v) {
        float top = getPaddingTop();
        float bottom = chartBottom();
        // Negative values clamp to zero. For example, 0.1 gives a ratio of 0.2, which places the
        // point a fifth of the way up from the baseline.
        double ratio = Math.max(0, Math.min(v, MAX_INTENSITY)) / MAX_INTENSITY;
        return (float) (bottom - (bottom - top) * ratio);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to screen width by 100dp, and resolveSize lets exact or at-most measure specs
        // override either default.
        setMeasuredDimension(resolveSize(ScreenUtils.getScreenWidth(), widthMeasureSpec),
                resolveSize(ScreenUtils.dp2px(100f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = chartBottom();
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, gridPaint);
        drawValues(canvas, bottom);
        // The text baseline sits 0.3 text heights above the bottom padding.
        float y = getHeight() - getPaddingBottom() - textPaint.getTextSize() * 0.3f;
        for (int i = 0; i < LABELS.length; i++) {
            // Integer division places the labels at points 0, 59 and 119, since 1*119/2 is 59.
            float x = xOf(i * (POINT_COUNT - 1) / (LABELS.length - 1));
            float tw = textPaint.measureText(LABELS[i]);
            // Centres each label on its point, then clamps it so the first and last labels stay
            // inside the padding.
            x = Math.max(getPaddingLeft(), Math.min(x - tw / 2f, getWidth() - getPaddingRight() - tw));
            canvas.drawText(LABELS[i], x, y, textPaint);
        }
    }

    protected void drawValues(Canvas canvas, float bottom) {
        // A curve needs at least two points, so fewer values draw nothing.
        if (values.length < 2) {
            return;
        }
        path.reset();
        path.moveTo(xOf(0), yOf(values[0]));
        for (int i = 1; i < values.length; i++) {
            path.lineTo(xOf(i), yOf(values[i]));
        }
        // The open curve is stroked first. The same path is then closed down to the baseline and
        // filled, so the translucent fill covers the area under the line.
        canvas.drawPath(path, linePaint);
        path.lineTo(xOf(values.length - 1), bottom);
        path.lineTo(xOf(0), bottom);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
