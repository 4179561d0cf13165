package app.drarilin.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lib.base.util.ScreenUtils;

/**
 * 多日预报表：每天一列，从上到下为 日期、最高温、最低温
 */
public class ForecastView extends View {
    private final Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int columnWidth = ScreenUtils.dp2px(60f);
    private final int rowHeight = ScreenUtils.dp2px(28f);
    private String[] dates = new String[0];
    private int[] maxTemps = new int[0];
    private int[] minTemps = new int[0];

    public ForecastView(Context context) {
        this(context, null);
    }

    public ForecastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        datePaint.setColor(0xB3FFFFFF);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(ScreenUtils.sp2px(12f));
        tempPaint.setColor(Color.WHITE);
        tempPaint.setTextAlign(Paint.Align.CENTER);
        tempPaint.setTextSize(ScreenUtils.sp2px(15f));
    }

    /** 日期文字与每天的最高/最低温度，三个数组等长 */
    public void setDays(String[] dates, int[] maxTemps, int[] minTemps) {
        int n = Math.min(dates.length, Math.min(maxTemps.length, minTemps.length));
        this.dates = java.util.Arrays.copyOf(dates, n);
        this.maxTemps = java.util.Arrays.copyOf(maxTemps, n);
        this.minTemps = java.util.Arrays.copyOf(minTemps, n);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(columnWidth * Math.max(1, dates.length), widthMeasureSpec),
                resolveSize(rowHeight * 3, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dates.length == 0) {
            return;
        }
        float column = getWidth() / (float) dates.length;
        for (int i = 0; i < dates.length; i++) {
            float x = column * i + column / 2f;
            canvas.drawText(dates[i], x, rowHeight * 0.7f, datePaint);
            canvas.drawText(maxTemps[i] + "°", x, rowHeight * 1.7f, tempPaint);
            canvas.drawText(minTemps[i] + "°", x, rowHeight * 2.7f, tempPaint);
        }
    }
}
