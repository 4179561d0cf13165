/*
 * Draws one dot per ViewPager page and highlights the current page, drawing nothing when there are
 * fewer than two pages. setupWithViewPager keeps count and current in step through page selection,
 * adapter swaps and adapter data changes, each of which triggers a redraw and, for count changes,
 * a new layout.
 */
package app.weather.model;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lib.base.util.ScreenUtils;

/**
 * 城市页指示器：每页一个圆点，当前页为实心白点
 */
public class PagerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = ScreenUtils.dp2px(3f);
    private final float spacing = ScreenUtils.dp2px(6f);
    private int count;
    private int current;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 跟随 ViewPager 的页数与当前页 */
    public void setupWithViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page selection only moves the highlight, so a redraw is enough.
                current = position;
                invalidate();
            }
        });
        // One observer instance is shared so it can be unregistered from an adapter that gets
        // replaced.
        DataSetObserver pageCountObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                update(pager);
            }
        };
        pager.addOnAdapterChangeListener((p, oldAdapter, newAdapter) -> {
            if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(pageCountObserver);
            if (newAdapter != null) newAdapter.registerDataSetObserver(pageCountObserver);
            update(p);
        });
        // Registers with an adapter already set, since the adapter-change listener fires only on
        // later swaps.
        if (pager.getAdapter() != null) pager.getAdapter().registerDataSetObserver(pageCountObserver);
        update(pager);
    }

    private void update(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // No adapter counts as zero pages.
        count = adapter == null ? 0 : adapter.getCount();
        current = pager.getCurrentItem();
        // The width depends on the count, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 pages with a 3 dp radius and 6 dp spacing: 3 × 6 + 2 × 6 = 30 dp wide.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * spacing;
        // Centres the row within the actual width and starts at the first dot's centre.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + spacing;
        }
    }
}
