package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListenerAdapter;

/**
 * The class which holds the (bound) item object of a recycler adapter
 * to keep target information data while scrolling, etc.
 *
 * @param <D> type of the object (data model) which is holder by the holder.
 */

@SuppressWarnings("unused")
public abstract class ItemViewHolder<D> extends RecyclerView.ViewHolder {


    public D item;
    public RecyclerView.Adapter adapter;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * @return bound adapter within this holder, or null if it is not a {@link ListenerAdapter}.
     */
    public <T extends ListenerAdapter<D>> T getAdapter() {
        return this.adapter instanceof ListenerAdapter ? (T) this.adapter : null;
    }

    /**
     * @return index of the bound item in the items of the adapter.
     */
    public int getItemPosition() {
        return this.getAdapter().getItems().indexOf(getItem());
    }

    /**
     * @return the item bound to this holder.
     */
    public D getItem() {
        return item;
    }

    /**
     * Notify change listener of the bound adapter.
     */
    public final void notifyChange() {
        this.getAdapter().notifyChange();
    }

    /**
     * Notify dispatching a payload.
     */
    public final void notifyPayload(int type, Object payload) {
        this.getAdapter().dispatchPayload(type, payload, this.getAdapterPosition());
    }

    /**
     * Bind the holder to the adapter and the target item.
     *
     * @param item the target item which represents by the holder.
     */
    public final void bind(RecyclerView.Adapter adt, D item) {
        this.adapter = adt;
        this.item = item;
        this.onBind(item);
    }

    /**
     * Called from {@link #bind(RecyclerView.Adapter, Object)} with the target item.
     *
     * @param item the target item which represents by the holder.
     */
    public abstract void onBind(D item);

    /**
     * Hook after binding; by default it only queries the holder positions.
     */
    public void onBindDone() {
        this.getLayoutPosition();
        this.getAdapterPosition();
    }

    /**
     * @return context of the current view holder.
     */
    public Context getContext() {
        return this.itemView.getContext();
    }
}
