package lib.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import app.RecyclerViewHolder;
import app.adapter.BaseAdapter;

/**
 * A list adapter whose items all use the same layout.
 *
 * @param <D>  the item type.
 * @param <VH> the holder type.
 */
@SuppressWarnings("unchecked")
public abstract class SimpleListAdapter<D, VH extends DataViewHolder> extends BaseAdapter<D> {

    private final int layoutId;

    public SimpleListAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Bind the item to the views of its holder.
     */
    public abstract void bindItem(DataViewHolder<D> holder, D item);

    @Override
    public RecyclerViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false));
    }

    @Override
    public void bindData(RecyclerViewHolder<D> holder, D data) {
        this.bindItem((DataViewHolder<D>) holder, data);
    }
}
