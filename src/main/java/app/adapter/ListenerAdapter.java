package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.RecyclerViewHolder;

/**
 * An extended adapter with listener which is responsible
 * of listening to some events like clicking or changing items.
 *
 * @param <D> the item object type.
 */
@SuppressWarnings("unused")
public abstract class ListenerAdapter<D> extends BaseAdapter<D> {

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private ChangeListener changeListener;
    private ArrayList<PayloadListener> payloadListeners = new ArrayList<>();

    /**
     * @return adapter item click listener.
     */
    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * @return adapter long click item listener.
     */
    public ItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    /**
     * @return adapter change listener.
     */
    public ChangeListener getChangeListener() {
        return changeListener;
    }

    /**
     * Notify and call data set change listener.
     */
    public void notifyChange() {
        if (this.changeListener != null) {
            this.changeListener.onChanged(this);
        }
    }

    public void addPayloadListener(PayloadListener listener) {
        this.payloadListeners.add(listener);
    }

    public void removePayloadListener(PayloadListener listener) {
        this.payloadListeners.remove(listener);
    }

    public void dispatchPayload(final int type, final Object payload, final int pos) {
        Iterables.forEach(payloadListeners, new Iterables.Action<PayloadListener>() {
            @Override
            public void call(PayloadListener ls) {
                ls.onPayload(type, payload, pos);
            }
        });
    }

    @Override
    public RecyclerViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerViewHolder<D> holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(this, holder, view, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(view -> this.itemLongClickListener != null
                && this.itemLongClickListener.onItemLongClick(this, holder, view, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        this.notifyChange();
    }

    /**
     * @param itemClickListener Indicate the listener of on item click.
     */
    public void setItemClickListener(ItemClickListener<? super D> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * @param itemLongClickListener Indicate the listener of on item long click.
     */
    public void setItemLongClickListener(ItemLongClickListener<? super D> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * @param changeListener Indicate on adapter change listener.
     */
    public void setChangeListener(ChangeListener<? super D> changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Interface for implementing a simple listener of click event on adapter item.
     *
     * @param <D> the item type of custom adapter.
     */
    public interface ItemClickListener<D> {
        /**
         * A method to be called when the item in the adapter list (at given position) is clicked by user.
         */
        void onItemClick(ListenerAdapter<D> adt, RecyclerViewHolder<D> vh, View view, int position);
    }

    /**
     * Interface for implementing a simple listener of long click event on adapter item.
     *
     * @param <D> the item type of custom adapter.
     */
    public interface ItemLongClickListener<D> {
        /**
         * A method to be called when the item in the adapter list (at given position) is clicked long by user.
         */
        boolean onItemLongClick(ListenerAdapter<D> adt, RecyclerViewHolder<D> vh, View view, int pos);
    }

    /**
     * Interface for implementing a simple listener of change in data for adapter item.
     *
     * @param <D> the item type of custom adapter.
     */
    public interface ChangeListener<D> {
        /**
         * A method to be called after adapter data change.
         */
        void onChanged(ListenerAdapter<D> adt);
    }

    public interface PayloadListener {
        void onPayload(int pid, Object payload, int fromAdapterPosition);
    }
}
