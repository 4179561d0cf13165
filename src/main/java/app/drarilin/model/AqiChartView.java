/*
 * Draws an AQI gauge: a faint 270° track, a coloured arc covering the value's share of 0–500, and
 * the number with an optional level name in the centre. setData stores the values and invalidates
 * the view. onDraw recomputes the square arc bounds from the current size on every pass.
 */
package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import lib.base.util.ScreenUtils;

/**
 * 空气质量仪表盘：270° 圆弧，按 AQI（0–500）填充进度，中间显示数值和等级名称
 */
public class AqiChartView extends View {
    private static final int MAX_AQI = 500;
    /**
     * On a Canvas 0° is at 3 o'clock and angles run clockwise, so starting at 135° and sweeping
     * 270° leaves the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    /**
     * The colour at index i is used for values up to LEVEL_LIMITS[i], and the extra last colour
     * covers anything above the final limit.
     */
    private static final int[] LEVEL_COLORS = {
            0xFF4CD964, 0xFFFFCC00, 0xFFFF9500, 0xFFFF3B30, 0xFF9C27B0, 0xFF8B0000
    };
    private static final int[] LEVEL_LIMITS = {50, 100, 150, 200, 300};

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int aqi;
    private String levelName;

    public AqiChartView(Context context) {
        this(context, null);
    }

    public AqiChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AqiChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = ScreenUtils.dp2px(8f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(ScreenUtils.sp2px(40f));
        levelPaint.setColor(Color.WHITE);
        levelPaint.setTextAlign(Paint.Align.CENTER);
        levelPaint.setTextSize(ScreenUtils.sp2px(16f));
    }

    public void setData(int aqi, String levelName) {
        this.aqi = aqi;
        this.levelName = levelName;
        invalidate();
    }

    /**
     * For example, 120 fails 50 and 100 and matches 150, giving index 2. A value of 350 passes
     * every limit and gets the last colour, and a negative value gets the first.
     */
    private static int colorOf(int aqi) {
        for (int i = 0; i < LEVEL_LIMITS.length; i++) {
            if (aqi <= LEVEL_LIMITS[i]) {
                return LEVEL_COLORS[i];
            }
        }
        return LEVEL_COLORS[LEVEL_COLORS.length - 1];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 180dp; resolveSize lets an EXACTLY spec override it and caps it at
        // an AT_MOST limit.
        int size = ScreenUtils.dp2px(180f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc is inset by half the stroke so the round-capped stroke isn't clipped at the view
        // edge.
        float half = trackPaint.getStrokeWidth() / 2f;
        // Using the smaller side keeps the arc circular. For example, a 300×200 px view with a 24
        // px stroke gives size 176, left 62 and top 12.
        float size = Math.min(getWidth(), getHeight()) - 2 * half;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcRect.set(left, top, left + size, top + size);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // The value is clamped to 0–500 for the arc only. For example, 250 gives ratio 0.5 and a
        // 135° sweep, while the text still shows the raw value.
        float ratio = Math.max(0, Math.min(aqi, MAX_AQI)) / (float) MAX_AQI;
        progressPaint.setColor(colorOf(aqi));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * ratio, false, progressPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The number's baseline is the centre line, and the level name sits 1.6 text sizes of
        // levelPaint below it.
        canvas.drawText(String.valueOf(aqi), cx, cy, valuePaint);
        if (levelName != null) {
            canvas.drawText(levelName, cx, cy + levelPaint.getTextSize() * 1.6f, levelPaint);
        }
    }
}
