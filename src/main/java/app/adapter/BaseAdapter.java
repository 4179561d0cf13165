package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.RecyclerViewHolder;

/**
 * A base recycler adapter with item list.
 *
 * @param <D> item object data type.
 */
@SuppressWarnings("unused")
public abstract class BaseAdapter<D> extends RecyclerView.Adapter<RecyclerViewHolder<D>> implements ItemEditor<D> {

    // adapter flags
    public static final int FLAG_ANIMATION_DISABLED = 1;

    /**
     * The one backing list. It is never reassigned, and every add, remove and move works on it in
     * place.
     */
    private final List<D> items = new ArrayList<>();
    private int headerCount = 0;
    private int flags;
    private HashMap<String, Object> extras;
    private Object payload;


    /**
     * @return adapter items list (all).
     */
    public List<D> getItems() {
        // Returns the live list, not a copy. Changes made through it send no RecyclerView
        // notification and skip onDataChanged.
        return this.items;
    }

    /**
     * @param items set the items of adapter replacing old ones.
     */
    public <T extends D> void replaceItems(List<T> items) {
        // Clears and appends through the non-notifying paths, so RecyclerView is not told. setData
        // follows this with notifyDataSetChanged.
        if (this.size() > 0) {
            this.clearItems();
        }
        this.appendItems(items);
    }

    /**
     * Remove all items and append given ones.
     */
    @Override
    public <T extends D> void replaceAll(List<T> items) {
        // Unlike replaceItems, this goes through removeAll and appendAll, which notify
        // RecyclerView when animation is enabled.
        if (this.size() > 0) {
            this.removeAll();
        }
        this.appendAll(items);
    }

    /**
     * @return whether item change notifications (animations) are enabled.
     */
    public boolean isAnimationEnabled() {
        // A set bit means disabled. flags starts at 0, so animation is on by default.
        return (this.flags & FLAG_ANIMATION_DISABLED) == 0;
    }

    /**
     * Move item in adapter list as indicated.
     */
    public void moveItemSilently(int from, int to) {
        // `to` indexes the list after removal. With 5 items, moving 1 to 4 puts the item last.
        D item = this.getItems().remove(from);
        this.getItems().add(to, item);
        this.onDataChanged();
    }

    /**
     * Insert the rest of items at the end of adapter.
     *
     * @param items items to be appended.
     */
    public <T extends D> void appendItems(List<T> items) {
        this.insertAll(this.size(), items);
    }

    /**
     * Set an extra key value pair.
     */
    public void putExtra(String key, Object value) {
        if (this.extras == null) {
            this.extras = new HashMap<>(1);
        }
        this.extras.put(key, value);
    }

    /**
     * Remove all items.
     */
    public void clearItems() {
        this.getItems().clear();
        this.onDataChanged();
    }

    /**
     * Replace a single item in adapter.
     */
    public void replaceItem(D item) {
        this.replaceItems(Arrays.asList(item));
    }

    /**
     * Get the total number of items visible to adapter.
     */
    public int size() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * Remove item at given position in adapter.
     *
     * @param position position of item to be removed.
     */
    public D removeAt(int position) {
        return this.takeRange(position, 1).get(0);
    }

    /**
     * Take a sequence of items from adapter.
     *
     * @param position start index where to begin removing items.
     * @param count    number of items to be removed.
     */
    public List<D> takeRange(int position, int count) {
        ArrayList<D> items = new ArrayList<>();
        // Removes from the highest index down so earlier indexes do not shift. The result is in
        // reverse order: takeRange(2, 3) returns items 4, 3, 2. A count of 0 returns an empty
        // list.
        for (int i = position + count - 1; i >= position; i--) {
            items.add(this.getItems().remove(i));
        }
        this.onDataChanged();
        return items;
    }

    /**
     * Replace an item in list without change notification.
     */
    public D replaceAt(int position, D item) {
        // Removing then re-adding at the same index keeps every other item in place.
        D old = this.getItems().remove(position);
        this.getItems().add(position, item);
        this.onDataChanged();
        return old;
    }

    /**
     * @return item at the given position in adapter list.
     */
    public D getItem(int position) {
        return this.getItems().get(position);
    }

    /**
     * Set whether animation is enabled or not in adapter.
     */
    public void setAnimationEnabled(boolean enable) {
        if (enable) {
            this.flags &= ~FLAG_ANIMATION_DISABLED;
        } else {
            this.flags |= FLAG_ANIMATION_DISABLED;
        }
    }

    /**
     * @return number of headers before first list item.
     */
    public int getHeaderCount() {
        return headerCount;
    }

    /**
     * Set the number of headers before first list item.
     */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    /**
     * @param payload additional data attached to the adapter.
     */
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * @return additional data attached to the adapter.
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * @param key the extra object key.
     * @return the extra value of the key, or null if none.
     */
    public Object getExtra(String key) {
        return this.extras == null ? null : this.extras.get(key);
    }

    public void insert(int index, D item) {
        this.insertAll(index, Arrays.asList(item));
    }

    public <T extends D> void insertAll(int position, List<T> items) {
        // A null list is ignored, and onDataChanged is not called.
        if (items == null) return;
        this.getItems().addAll(position, items);
        this.onDataChanged();
    }

    /**
     * A notification after changing adapter data (change, remove, move, insert, ...)
     */
    public void onDataChanged() {

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void add(D item) {
        this.appendAll(Arrays.asList(item));
    }

    /**
     * Append a single item without change notification.
     */
    public void appendItem(D item) {
        this.appendItems(Arrays.asList(item));
    }

    @Override
    public void set(D item) {
        this.replaceAll(Arrays.asList(item));
    }

    @Override
    public D remove(int index) {
        return this.removeRange(index, 1).get(0);
    }

    @Override
    public void addAt(int index, D item) {
        this.insertRange(index, Arrays.asList(item));
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // The list indexes are offset by getHeaderCount only in the notifications, not in the list
        // itself.
        D item = this.getItems().remove(fromPosition);
        this.getItems().add(toPosition, item);
        if (this.isAnimationEnabled()) {
            int offset = this.getHeaderCount();
            this.notifyItemMoved(fromPosition + offset, toPosition + offset);
        }
        this.onDataChanged();
    }

    @Override
    public void removeAll() {
        // Notifies before clearing, because size() must still report the old count here.
        if (this.isAnimationEnabled()) {
            int offset = this.getHeaderCount();
            this.notifyItemRangeRemoved(offset, this.size());
        }
        this.getItems().clear();
        this.onDataChanged();
    }

    @Override
    public <T extends D> void appendAll(List<T> items) {
        this.insertRange(this.size(), items);
    }

    /**
     * Replace the item at a position in adapter.
     */
    @Override
    public D setAt(int index, D item) {
        D old = this.getItems().remove(index);
        this.getItems().add(index, item);
        if (this.isAnimationEnabled()) {
            this.notifyItemChanged(this.getHeaderCount() + index);
        }
        this.onDataChanged();
        return old;
    }

    @Override
    public List<D> removeRange(int position, int count) {
        // Notifies before removing. The count is passed unchanged, so it must match the items
        // actually removed.
        if (this.isAnimationEnabled()) {
            int offset = this.getHeaderCount();
            this.notifyItemRangeRemoved(position + offset, count);
        }
        ArrayList<D> items = new ArrayList<>();
        // Same reverse loop as takeRange. remove(int) takes element 0, which is the only element
        // when count is 1.
        for (int i = position + count - 1; i >= position; i--) {
            items.add(this.getItems().remove(i));
        }
        this.onDataChanged();
        return items;
    }

    @Override
    public <T extends D> void insertRange(int position, List<T> items) {
        if (items == null) return;
        // Inserts first, then notifies using the size of the inserted list.
        this.getItems().addAll(position, items);
        if (this.isAnimationEnabled()) {
            int offset = this.getHeaderCount();
            this.notifyItemRangeInserted(position + offset, items.size());
        }
        this.onDataChanged();

    }

    @Override
    public int getItemCount() {
        return this.size();
    }

    public int getFlags() {
        return flags;
    }

    /**
     * @param data set the items of adapter replacing old ones, and refresh the list.
     */
    public void setData(List<D> data) {
        this.replaceItems(data);
        // replaceItems sends no per-item notifications, so the whole list is refreshed here.
        this.notifyDataSetChanged();
    }

    /**
     * @return the layout resource of the items of the given view type.
     */
    public int typeForViewType(int viewType) {
        // By default the view type itself is used as the layout resource to inflate.
        return viewType;
    }

    /**
     * Bind the item to the views of its holder (the holder already holds the item).
     */
    public void bindData(RecyclerViewHolder<D> holder, D data) {
    }

    @Override
    public RecyclerViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = this.typeForViewType(viewType);
        View view = inflater.inflate(layoutId, parent, false);
        // Data binding layouts tag their root view with a "layout/..." string. Such a layout is
        // inflated again and the first view is dropped; if no binding is returned, the first view
        // is kept.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            // a data binding layout: inflated through DataBindingUtil, which keeps the binding on the view
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            if (binding != null) {
                view = binding.getRoot();
            }
        }
        return new RecyclerViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder<D> holder, int position) {
        // getItem dispatches to any override, so subclasses that interleave other rows bind them
        // through this same path. The holder is bound before bindData runs.
        D item = this.getItem(position);
        holder.bind(this, item);
        this.bindData(holder, item);
    }
}
