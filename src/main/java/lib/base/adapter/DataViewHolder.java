package lib.base.adapter;

import android.view.View;

import app.RecyclerViewHolder;

/**
 * The view holder of {@link SimpleListAdapter}.
 *
 * @param <D> type of the item bound to the holder.
 */
public class DataViewHolder<D> extends RecyclerViewHolder<D> {

    public DataViewHolder(View itemView) {
        super(itemView);
    }
}
