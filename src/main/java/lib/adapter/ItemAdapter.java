package lib.adapter;

import app.list.BaseItem;
import app.list.TypedAdapter;

/**
 * A list adapter of items which can show its items in a loop.
 *
 * @param <T> the item type.
 */
public class ItemAdapter<T extends BaseItem> extends TypedAdapter<T> {

    private boolean looping;

    /**
     * Remove all items and refresh the list.
     */
    public void clear() {
        this.clearItems();
        this.notifyDataSetChanged();
    }

    /**
     * @param looping whether the items are repeated endlessly (the list restarts after the last one).
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Looping with at least one item reports Integer.MAX_VALUE rows, so the list never reaches
        // an end. An empty list still reports 0.
        return this.looping && this.size() > 0 ? Integer.MAX_VALUE : this.size();
    }

    @Override
    public T getItem(int position) {
        // Positions wrap onto the real items. With 3 items, position 7 maps to item 1.
        return super.getItem(position % this.size());
    }
}
