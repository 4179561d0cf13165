/*
 * A horizontal, scrollable row of day tabs whose selected index supports two-way data binding.
 * setTabs rebuilds every tab from a list of Tab values, createTab builds one tab and wires its
 * click, and showSelection highlights the current tab while dimming the rest. A click updates
 * currentIndex and notifies the InverseBindingListener, so binding can read the new value back
 * through getCurrentIndex. setCurrentIndex changes the index from the binding side without
 * notifying the listener.
 */
package app.drarilin.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.base.util.ScreenUtils;

/**
 * 横向的日期标签栏：每个标签为 日期、天气图标、最高温度；点击切换当前标签
 */
public class ListWidget extends HorizontalScrollView {
    /**
     * Every tab view lives in this row, which is the single child that a HorizontalScrollView
     * holds.
     */
    private final LinearLayout row;
    /**
     * Formats a tab's time as a two-digit month and a two-digit day, separated by a slash.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA);
    /**
     * The index is not reset or range-checked when the tabs change, so an index past the last tab
     * leaves every tab dimmed.
     */
    private int currentIndex;
    private InverseBindingListener currentIndexListener;

    public ListWidget(Context context) {
        this(context, null);
    }

    public ListWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Wrap-content width lets the row grow wider than the view, which is what makes it scroll.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static class Tab {
        public final long time;
        public final int icon;
        public final int max;

        public Tab(long time, int icon, int max) {
            this.time = time;
            this.icon = icon;
            this.max = max;
        }
    }

    /**
     * Old tabs are cleared first, so a null or empty list leaves the row empty. Each tab keeps its
     * list position as its index.
     */
    public static void setTabs(ListWidget view, List<Tab> tabs) {
        view.row.removeAllViews();
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            view.row.addView(view.createTab(tabs.get(i), i));
        }
        // Reapplies the highlight, because new tab views start unselected and fully opaque.
        view.showSelection();
    }

    public static int getCurrentIndex(ListWidget view) {
        return view.currentIndex;
    }

    /**
     * Calls with the current value return early. Unlike a click, this path never calls the
     * listener.
     */
    public static void setCurrentIndex(ListWidget view, int index) {
        if (view.currentIndex != index) {
            view.currentIndex = index;
            view.showSelection();
        }
    }

    public static void setCurrentIndexListener(ListWidget view, InverseBindingListener listener) {
        view.currentIndexListener = listener;
    }

    private View createTab(Tab tab, int index) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = ScreenUtils.dp2px(8f);
        item.setPadding(pad, pad, pad, pad);

        TextView time = new TextView(context);
        time.setText(dateFormat.format(new Date(tab.time)));
        item.addView(time, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        ImageView icon = new ImageView(context);
        int size = ScreenUtils.dp2px(24f);
        // Icon 0 means no image, but the 24dp slot is still added so that all tabs line up.
        if (tab.icon != 0) {
            icon.setImageResource(tab.icon);
        }
        item.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView max = new TextView(context);
        // Shows the high temperature with a degree sign; for example, max 28 displays as 28°.
        max.setText(tab.max + "°");
        item.addView(max, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The click captures this tab's index. Clicking the already selected tab does nothing;
        // otherwise the click selects the tab, redraws the highlight and tells binding that the
        // value changed.
        item.setOnClickListener(v -> {
            if (currentIndex != index) {
                currentIndex = index;
                showSelection();
                if (currentIndexListener != null) {
                    currentIndexListener.onChange();
                }
            }
        });
        return item;
    }

    /**
     * The selected tab gets the selected state and full opacity, and every other tab gets 60
     * percent alpha.
     */
    private void showSelection() {
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.setSelected(i == currentIndex);
            child.setAlpha(i == currentIndex ? 1f : 0.6f);
        }
    }
}
