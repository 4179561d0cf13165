/*
 * Keeps a group of views mutually exclusive through their selected state: clicking a tab's view
 * selects by its view id, which marks the matching view selected, clears the others and notifies
 * the listener.
 */
package base.core.util;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组互斥的标签：选中一个时取消其他，并通知监听
 */
public class TabGroup<T extends TabGroup.Tab<?>> {

    private final List<T> tabs = new ArrayList<>();
    private Listener listener;
    private T selected;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addTab(T tab) {
        tabs.add(tab);
        // Selection is by id, so tabs whose views share an id are all marked selected, with the
        // last one stored.
        tab.view.setOnClickListener(v -> selectTab(v.getId()));
    }

    /**
     * An id that matches no tab clears every view's selected state but leaves the previous
     * selection stored.
     */
    public void selectTab(int viewId) {
        for (T tab : tabs) {
            if (tab.view.getId() == viewId) {
                selected = tab;
                tab.view.setSelected(true);
                if (listener != null) {
                    listener.onTabSelected(new Selection(tab.view));
                }
            } else {
                tab.view.setSelected(false);
            }
        }
    }

    public T getSelected() {
        return selected;
    }

    public int getSelectedId() {
        return selected == null ? View.NO_ID : selected.view.getId();
    }

    public static class Tab<V extends View> {
        public final V view;

        public Tab(V view) {
            this.view = view;
        }
    }

    public interface Listener {
        void onTabSelected(Selection selection);
    }

    public static class Selection {
        private final View view;

        public Selection(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
