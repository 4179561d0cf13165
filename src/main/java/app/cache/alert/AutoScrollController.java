/*
 * Rotates a list of alert items in a RecyclerView by inserting the next item at the adapter's
 * front every five seconds. setItems chooses the mode: an empty list clears the adapter, one item
 * is shown statically, and two or more start the timer. A java.util.Timer ticks on its own thread
 * and posts each step to the UI thread. Attaching the view restarts rotation for two or more
 * items, and detaching stops it.
 */
package app.cache.alert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import lib.adapter.ItemAdapter;
import ui.media.util.MiscUtils;
import lib.utils.ThreadUtils;

public class AutoScrollController {

    public Timer timer;

    public TimerTask timerTask;

    public List<AlertItemBinder> items;
    public ItemAdapter adapter;

    public int index;

    public RecyclerView recyclerView;

    public AutoScrollController(RecyclerView recyclerView, ItemAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (items != null && items.size() > 1) {
                    startTimer();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopTimer();
            }
        });
    }

    /**
     * Timer and task are only created when absent, so calls from both attach and setItems never
     * schedule a second task; the first step runs after 5000 ms, then every 5000 ms.
     */
    private void startTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
        }
        if (this.timerTask == null) {
            this.timerTask = new TimerTask() {
                private void scroll() {
                    if (MiscUtils.isEmpty(items)) {
                        return;
                    }
                    // Wraps to the start: with three items, index goes 1, 2, 0, 1.
                    index = index + 1;
                    if (index >= items.size()) {
                        index = 0;
                    }
                    adapter.insert(0, items.get(index));
                    adapter.notifyItemInserted(0);
                }

                @Override
                public void run() {
                    // Timer callbacks run on a background thread, so the adapter is only touched
                    // from the UI thread.
                    ThreadUtils.runOnUiThread(this::scroll);
                }
            };
            this.timer.schedule(this.timerTask, 5000, 5000);
        }
    }

    /**
     * Both are nulled after cancel because a cancelled Timer or TimerTask cannot be scheduled
     * again; startTimer then builds fresh ones.
     */
    private void stopTimer() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
            this.timerTask = null;
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public void setItems(List<AlertItemBinder> items) {
        this.items = items;
        this.index = 0;
        if (MiscUtils.isEmpty(items)) {
            this.adapter.clear();
            // 停止轮播
            stopTimer();
            return;
        }
        if (items.size() == 1) {
            this.adapter.setData(items);
            // 停止轮播
            stopTimer();
            return;
        }
        // The first item is shown at once, and the first timer step moves on to index 1.
        AlertItemBinder alertItemBinder = items.get(this.index);
        this.adapter.set(alertItemBinder);
        adapter.setLooping(true);

        this.startTimer();
    }
}
