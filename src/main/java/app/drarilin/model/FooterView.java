/*
 * Draws a row of fifteen evenly spaced slots. Each slot is a vertical line with a rain icon, a
 * snow icon or a plain dot, and a tinted bubble shows the date and summary for the selected slot's
 * weather record. setupData stores the records, picks each slot's icon from its record's skycon
 * code and preselects the first rain or snow slot. onSizeChanged computes slot positions from the
 * new width and then repeats that icon pass. Taps and horizontal drags go through a
 * GestureDetector to selectAt, which maps an x coordinate to a slot and redraws. onDraw reads the
 * shared items array, selectedIndex and bubbleText.
 */
package app.drarilin.model;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import lib.base.util.LogUtils;
import weather.model.WeatherRecord;
import weather.util.WeatherFormatter;

public class FooterView extends View {
    /**
     * View height in px, set in onSizeChanged; each slot line runs from lineTop down to it.
     */
    private float height;
    private List<WeatherRecord> records;
    /**
     * Midpoint between lineTop and the bottom edge, where icons and dots are drawn.
     */
    private float centerY;
    /**
     * Half of one slot's width (width / 15 / 2); it stays 0 until onSizeChanged runs.
     */
    private float halfSlot;
    private final Context context;
    private final float strokeWidth;
    private final float lineTop;
    private final float dotRadius;

    /**
     * Pixel height of the bubble, drawn from the top edge; it is also used to center the bubble
     * text vertically.
     */
    private final int bubbleHeight;
    private final float bubbleTextSize;
    private final float bubblePadding;
    private final float iconWidth;
    private final float iconHeight;
    private final int normalColor;
    private final int inactiveColor;
    private final int activeColor;

    private final Drawable rainDrawable;
    private final Drawable snowDrawable;
    private final Drawable bubbleDrawable;

    /**
     * -1 means nothing is selected, so no line is highlighted and no bubble is drawn.
     */
    private int selectedIndex;
    /**
     * An empty string suppresses the bubble even when a slot is selected.
     */
    private String bubbleText;
    private final String bubbleDatePattern;
    /**
     * Always fifteen slots, whatever the record count; slots past the end of the list get
     * ICON_NONE.
     */
    private final Item[] items;
    private final Paint paint;
    private final GestureDetector gestureDetector;

    private HashMap<Integer, View> viewCache;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * context is assigned before the dimension fields because dpToPx and spToPx read this.context.
     */
    public FooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.strokeWidth = dpToPx(1);
        this.lineTop = dpToPx(10);
        this.dotRadius = dpToPx(3);

        this.bubbleHeight = dpToPx(25);
        this.bubbleTextSize = spToPx(12);
        this.bubblePadding = dpToPx(20);
        this.iconWidth = dpToPx(6);
        this.iconHeight = dpToPx(8);
        this.normalColor = 0xFFC8C8C8;
        this.inactiveColor = 0xFFD9D9D9;
        this.activeColor = 0xFF0997F7;

        // ContextCompat.getDrawable may return null; drawRain and drawSnow then fall back to a
        // dot, and drawBubble draws nothing.
        this.rainDrawable = ContextCompat.getDrawable(this.context, R.drawable.icon_rain);
        this.snowDrawable = ContextCompat.getDrawable(this.context, R.drawable.icon_snow);
        this.bubbleDrawable = ContextCompat.getDrawable(this.context, R.drawable.shape_40_bubble_bg);

        this.selectedIndex = -1;
        this.bubbleText = "";
        this.bubbleDatePattern = "MM月dd日";

        // The Item objects are created once and later mutated in place by setupData and
        // onSizeChanged.
        this.items = new Item[15];

        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = new Item();
        }

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.gestureDetector = new GestureDetector(this.context, new TouchGestureListener(this));
    }

    public void clearCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent event) {
        // super is not called, so this view's onTouchEvent and any OnTouchListener never see
        // events; returning true keeps the whole gesture stream coming here.
        this.gestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Looks the id up once with findViewById and then serves it from viewCache, which is created
     * on first use. A null result is stored too, but get returns null for it, so the next call
     * looks it up again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (null != view) {
            return view;
        }
        view = findViewById(id);
        viewCache.put(id, view);
        return view;
    }

    /**
     * Selects the first slot whose right edge (centerX + halfSlot) lies right of x. With halfSlot
     * 10 and centers 10, 30 and so on, x = 35 fails the edge at 20 and passes the edge at 40,
     * giving index 1. Before onSizeChanged every edge is 0, so no x ≥ 0 matches.
     */
    public void selectAt(float x, float y) {
        int index = -1;

        for (int i = 0; i < this.items.length; i++) {
            if (x < this.items[i].getCenterX() + this.halfSlot) {
                index = i;
                break;
            }
        }

        // Redraws only when the slot changes. A slot with no record still becomes selected, with
        // empty text and so no bubble.
        if (index >= 0 && index < this.items.length && this.selectedIndex != index) {
            WeatherRecord record = recordAt(this.records, index);
            this.selectedIndex = index;
            this.bubbleText = record != null ? formatRecord(record) : "";
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int selectedIndex = this.selectedIndex;
        Item activeItem = null;

        int index = 0;
        for (Item item : this.items) {
            // Only the selected slot's line gets activeColor; the icons set their own colors.
            int color = index == selectedIndex ? this.activeColor : this.inactiveColor;
            if (index == selectedIndex) {
                activeItem = item;
            }

            // The color is reset for every slot because drawDot and drawBubble change the same
            // shared paint.
            this.paint.setColor(color);
            this.paint.setStrokeWidth(this.strokeWidth);
            canvas.drawLine(item.getCenterX(), this.lineTop, item.getCenterX(), this.height, this.paint);
            drawIcon(item.getIconType(), canvas, item.getCenterX(), this.centerY);
            index++;
        }

        // The bubble is drawn after all lines and icons so it sits on top of them.
        if (activeItem != null) {
            drawBubble(canvas, activeItem.getCenterX());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtils.trace("onMeasure");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtils.trace("onSizeChanged");
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = (float) h;
        // For example, h = 100 with lineTop = 30 px gives centerY = 30 + 70 / 2 = 65.
        this.centerY = this.lineTop + (this.height - this.lineTop) / 2.0F;
        this.halfSlot = ((float) w / (float) this.items.length) / 2;

        // Finding a rain or snow slot replaces any selection made by a tap. If none is found, the
        // previous selectedIndex and bubbleText are kept.
        boolean selectedFound = false;

        for (int i = 0; i < this.items.length; i++) {
            Item item = this.items[i];
            item.setCenterX((float) (i * 2) * this.halfSlot + this.halfSlot);

            // records is null until setupData runs; recordAt then returns null, so the slot gets
            // ICON_NONE.
            WeatherRecord record = recordAt(this.records, i);
            if (record != null) {
                if (WeatherFormatter.DEFAULT.isRain(record.getSkyconCode())) {
                    item.setIconType(Item.ICON_RAIN);
                } else if (WeatherFormatter.DEFAULT.isSnow(record.getSkyconCode())) {
                    item.setIconType(Item.ICON_SNOW);
                } else {
                    item.setIconType(Item.ICON_NONE);
                }

                // The first rainy or snowy slot becomes the selected one
                if (Item.ICON_RAIN == item.getIconType() || Item.ICON_SNOW == item.getIconType()) {
                    if (!selectedFound) {
                        this.selectedIndex = i;
                        this.bubbleText = formatRecord(record);
                        selectedFound = true;
                    }
                }
            } else {
                item.setIconType(Item.ICON_NONE);
            }
        }
    }

    /**
     * Clears the selection first, so a list without rain or snow leaves nothing selected. Slot
     * positions are not recomputed here; they come from onSizeChanged.
     */
    public void setupData(List<WeatherRecord> records) {
        this.records = records;
        this.bubbleText = "";
        this.selectedIndex = -1;
        boolean selectedFound = false;

        int i = 0;
        for (Item item : this.items) {
            WeatherRecord record = recordAt(records, i);
            if (record != null) {
                if (WeatherFormatter.DEFAULT.isRain(record.getSkyconCode())) {
                    item.setIconType(Item.ICON_RAIN);
                } else if (WeatherFormatter.DEFAULT.isSnow(record.getSkyconCode())) {
                    item.setIconType(Item.ICON_SNOW);
                } else {
                    item.setIconType(Item.ICON_NONE);
                }

                // The first rainy or snowy slot becomes the selected one
                if (Item.ICON_RAIN == item.getIconType() || Item.ICON_SNOW == item.getIconType()) {
                    if (!selectedFound) {
                        this.selectedIndex = i;
                        this.bubbleText = formatRecord(record);
                        selectedFound = true;
                    }
                }
            } else {
                item.setIconType(Item.ICON_NONE);
            }
            i++;
        }

        invalidate();
    }

    /**
     * Leaves the shared paint set to FILL and normalColor.
     */
    private void drawDot(Canvas canvas, float startX, float startY) {
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.normalColor);
        canvas.drawCircle(startX, startY, this.dotRadius, this.paint);
    }

    /**
     * Tints the drawable with activeColor and centers an iconWidth × iconHeight box on the point.
     * At density 2 the box is 12 × 16, so a point (30, 65) gives bounds 24, 57, 36, 73.
     */
    private void drawRain(Canvas canvas, float startX, float startY) {
        Drawable drawable = this.getRainDrawable();
        if (drawable == null) {
            drawDot(canvas, startX, startY);
        } else {
            DrawableCompat.setTint(drawable, this.activeColor);
            int left = (int) (startX - (this.iconWidth / 2.0F));
            int top = (int) (startY - (this.iconHeight / 2.0F));
            int right = (int) ((float) left + this.iconWidth);
            int bottom = (int) ((float) top + this.iconHeight);
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Uses a square of side iconHeight centered on the point, with no tint applied.
     */
    private void drawSnow(Canvas canvas, float startX, float startY) {
        Drawable drawable = this.getSnowDrawable();
        if (drawable == null) {
            drawDot(canvas, startX, startY);
        } else {
            float iconRadius = this.iconHeight / 2.0F;
            int left = (int) (startX - iconRadius);
            int top = (int) (startY - iconRadius);
            int right = (int) ((float) left + this.iconHeight);
            int bottom = (int) ((float) top + this.iconHeight);
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * The bubble width is the text width plus bubblePadding. The bubble is centered on endX but
     * clamped to stay between the first and last slot centers.
     */
    private void drawBubble(Canvas canvas, float endX) {
        String text = this.bubbleText;
        if (!android.text.TextUtils.isEmpty(text)) {
            Drawable drawable = this.getBubbleDrawable();
            if (drawable != null) {
                DrawableCompat.setTint(drawable, this.activeColor);
                this.paint.setTextAlign(Paint.Align.CENTER);
                this.paint.setColor(Color.WHITE);
                this.paint.setTextSize(this.getBubbleTextSize());
                float measuredWidth = this.paint.measureText(text) + this.bubblePadding;
                float halfWidth = measuredWidth / 2.0F;
                int lastIndex = this.items.length - 1;

                int left;
                int right;
                // Example: measuredWidth 100 and first center 10; endX 30 < 60, so the bubble
                // spans 10 to 110.
                if (endX < halfWidth + this.items[0].getCenterX()) {
                    left = (int) this.items[0].getCenterX();
                    right = (int) (this.items[0].getCenterX() + measuredWidth);
                } else if (endX > this.items[lastIndex].getCenterX() - halfWidth) {
                    left = (int) (this.items[lastIndex].getCenterX() - measuredWidth);
                    right = (int) this.items[lastIndex].getCenterX();
                } else {
                    right = (int) (endX + halfWidth);
                    left = (int) (endX - halfWidth);
                }

                drawable.setBounds(left, 0, right, this.bubbleHeight);
                drawable.draw(canvas);
                Paint.FontMetricsInt fontMetricsInt = this.paint.getFontMetricsInt();
                float centerX = (float) (left + right) / 2.0F;
                int fontSize = this.bubbleHeight;
                // FontMetricsInt.top is negative, so this centers the glyphs in the bubble: a
                // bubble height of 50 with top -30 and bottom 8 gives (50 - 8 + 30) / 2 = 36.
                float baseline = (float) (fontSize - fontMetricsInt.bottom - fontMetricsInt.top) / 2.0F;
                canvas.drawText(text, centerX, baseline, this.paint);
            }
        }
    }

    /**
     * Any unknown icon type falls through to a dot.
     */
    private void drawIcon(int iconType, Canvas canvas, float startX, float startY) {
        switch (iconType) {
            case Item.ICON_RAIN:
                drawRain(canvas, startX, startY);
                break;
            case Item.ICON_SNOW:
                drawSnow(canvas, startX, startY);
                break;
            case Item.ICON_NONE:
            default:
                drawDot(canvas, startX, startY);
        }
    }

    private String getBubbleDatePattern() {
        return this.bubbleDatePattern;
    }

    private Drawable getBubbleDrawable() {
        return this.bubbleDrawable;
    }

    private float getBubbleTextSize() {
        return this.bubbleTextSize;
    }

    private Drawable getRainDrawable() {
        return this.rainDrawable;
    }

    private Drawable getSnowDrawable() {
        return this.snowDrawable;
    }

    /**
     * Returns null for a null or short list. Callers pass indices from 0 to 14.
     */
    private WeatherRecord recordAt(List<WeatherRecord> records, int index) {
        return records != null && records.size() != 0 && records.size() > index ? records.get(index) : null;
    }

    /**
     * Joins the record's time, formatted with bubbleDatePattern, a space, and the formatter's
     * description of its date text and summary.
     */
    private String formatRecord(WeatherRecord record) {
        return WeatherFormatter.format(new Date(record.getTimeMillis()), this.getBubbleDatePattern()) + " " + WeatherFormatter.DEFAULT.describe(record.getDateText(),
                record.getSummary());
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
     * 0.5, which gives 28.
     */
    private int dpToPx(float input) {
        return (int) (input * this.context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * scaledDensity includes the user's font scale, so bubble text follows the system text size.
     */
    private int spToPx(float input) {
        return (int) (input * this.context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    // Empty loops without any effect
    public void emptyLoop39() {
        for (int i = 0; i < 39; i++) {
        }
    }

    public void emptyLoop78() {
        for (int i = 0; i < 78; i++) {
        }
    }

    public void emptyLoop65() {
        for (int i = 0; i < 65; i++) {
        }
    }

    /**
     * Forwards taps and drags from the GestureDetector to selectAt on the view it was built with.
     */
    public static class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        private final FooterView view;

        public TouchGestureListener(FooterView view) {
            this.view = view;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            this.view.selectAt(e.getX(), e.getY());
            return true;
        }

        /**
         * Only horizontal movement updates the selection. It also asks the parent not to
         * intercept, so a scrolling container does not take the drag away.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (distanceX != 0.0F) {
                this.view.selectAt(e2.getX(), e2.getY());
                this.view.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }

    /**
     * Holds one slot's horizontal center and its icon type, which is one of the ICON_ constants.
     */
    public static class Item {
        public static final int ICON_NONE = 0;
        public static final int ICON_RAIN = 1;
        public static final int ICON_SNOW = 2;
        private float centerX;
        private int iconType;

        public int getIconType() {
            return this.iconType;
        }

        public float getCenterX() {
            return this.centerX;
        }

        public Item() {
            this(0.0F, 0);
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public void setCenterX(float centerX) {
            this.centerX = centerX;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item itemOther = (Item) other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the bit-based hashCode below.
            return Float.compare(this.centerX, itemOther.centerX) == 0 && this.iconType == itemOther.iconType;
        }

        @Override
        public int hashCode() {
            // Example: centerX 0.0 has bits 0, so an Item with iconType 2 hashes to 2.
            int returnValue = 31 * Float.floatToIntBits(this.centerX);
            return returnValue + this.iconType;
        }

        @Override
        public String toString() {
            return "Item(centerX=" + this.centerX + ", iconType=" + this.iconType + ")";
        }

        public Item(float centerX, int iconType) {
            this.centerX = centerX;
            this.iconType = iconType;
        }
    }
}
