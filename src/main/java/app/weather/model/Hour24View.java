/*
 * Draws up to 24 hourly forecast columns side by side, each with a point on a shared temperature
 * line, the temperature text, an icon and a label. setData copies the hours, builds one label per
 * hour and requests layout and a redraw; onMeasure sizes the view from the column count, and
 * onDraw scales temperatures between their maximum and minimum. setShowNow must come before
 * setData to affect the labels.
 */
package app.weather.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.drarilin.model.HourlyData;
import lib.base.util.ScreenUtils;

/**
 * 24 小时预报：每小时一列，从上到下为 温度折线（带数值）、天气图标、时刻；
 * 日出/日落所在小时标注“日出”“日落”，显示“现在”时当前小时标注“现在”
 */
public class Hour24View extends View {
    /**
     * Each column is 52 dp wide, so the measured width is 52 dp times the hour count.
     */
    private final int columnWidth = ScreenUtils.dp2px(52f);
    private final int chartHeight = ScreenUtils.dp2px(70f);
    private final int iconSize = ScreenUtils.dp2px(24f);
    private final int gap = ScreenUtils.dp2px(8f);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<HourlyData.ForecastHour> hours = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private boolean showNow;

    public Hour24View(Context context) {
        this(context, null);
    }

    public Hour24View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Hour24View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(ScreenUtils.dp2px(2f));
        linePaint.setColor(Color.WHITE);
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ScreenUtils.sp2px(13f));
        labelPaint.setColor(0xB3FFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ScreenUtils.sp2px(12f));
    }

    public void setShowNow(boolean showNow) {
        this.showNow = showNow;
    }

    public void setData(HourlyData data, String sunrise, String sunset, long serverTime) {
        hours.clear();
        labels.clear();
        if (data != null && data.mForecastHour != null) {
            // Keeps at most the first 24 entries, copied into the view's own list.
            hours.addAll(data.mForecastHour.subList(0, Math.min(24, data.mForecastHour.size())));
        }
        // The current hour comes from serverTime in the default time zone, not from the device
        // clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(serverTime);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        // A missing or unparsable sunrise or sunset gives -1, which no parsed hour matches.
        int sunriseHour = hourOf(sunrise);
        int sunsetHour = hourOf(sunset);
        boolean nowMarked = false;
        for (HourlyData.ForecastHour hour : hours) {
            String time = timeOf(hour.mPredictTime);
            int h = hourOf(time);
            // Precedence per hour is the now label (once only), then sunrise, then sunset, else
            // the formatted time; with sunrise "06:12", hourOf gives 6 and the 06:00 column is
            // labelled as sunrise.
            if (showNow && !nowMarked && h == nowHour) {
                labels.add("现在");
                nowMarked = true;
            } else if (h >= 0 && h == sunriseHour) {
                labels.add("日出");
            } else if (h >= 0 && h == sunsetHour) {
                labels.add("日落");
            } else {
                labels.add(time);
            }
        }
        // Layout is requested because the width depends on the number of hours.
        requestLayout();
        invalidate();
    }

    /** 预报时刻 → "08:00" */
    private static String timeOf(long predictTime) {
        // Uses the default time zone, matching the Calendar that yields the current hour.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(predictTime));
    }

    /**
     * Parses the digits before the first colon, or the first two characters when no colon follows
     * the first one: "06:12" gives 6, "7:30" gives 7, and "abc" or ":30" gives -1.
     */
    private static int hourOf(String time) {
        if (time == null || time.length() < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(time.substring(0, time.indexOf(':') > 0 ? time.indexOf(':') : 2).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private float textHeight(Paint paint) {
        return paint.getTextSize() * 1.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stacks temperature text, chart, gap, icon, gap and label text from top to bottom.
        int height = (int) (textHeight(textPaint) + chartHeight + gap + iconSize + gap + textHeight(labelPaint));
        // At least one column wide even when there is no data.
        setMeasuredDimension(resolveSize(columnWidth * Math.max(1, hours.size()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hours.isEmpty()) {
            return;
        }
        // The temperature range sets the vertical scale; a flat range is taken as 1 so the
        // division never hits zero.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (HourlyData.ForecastHour hour : hours) {
            max = Math.max(max, hour.mTemperature);
            min = Math.min(min, hour.mTemperature);
        }
        float chartTop = textHeight(textPaint);
        float range = Math.max(1, max - min);
        path.reset();
        float radius = ScreenUtils.dp2px(3f);
        for (int i = 0; i < hours.size(); i++) {
            HourlyData.ForecastHour hour = hours.get(i);
            float x = columnWidth * i + columnWidth / 2f;
            // Maps the maximum to the top and the minimum to the bottom, inset by the dot radius;
            // with max 30 and min 20, a 25° hour lands halfway down the chart.
            float y = chartTop + radius + (chartHeight - 2 * radius) * (max - hour.mTemperature) / range;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, radius, pointPaint);
            // The text baseline sits two radii above the dot, in the band reserved above chartTop.
            canvas.drawText(hour.mTemperature + "°", x, y - radius * 2, textPaint);

            float iconTop = chartTop + chartHeight + gap;
            // A zero icon id is skipped, since 0 is never a valid resource id.
            if (hour.mIcon != 0) {
                Drawable icon = ContextCompat.getDrawable(getContext(), hour.mIcon);
                if (icon != null) {
                    int left = (int) (x - iconSize / 2f);
                    icon.setBounds(left, (int) iconTop, left + iconSize, (int) iconTop + iconSize);
                    icon.draw(canvas);
                }
            }
            // Baseline one text size below the gap under the icon.
            canvas.drawText(labels.get(i), x, iconTop + iconSize + gap + labelPaint.getTextSize(), labelPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
