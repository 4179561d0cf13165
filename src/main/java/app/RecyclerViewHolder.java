package app;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import app.adapter.ViewHolder;

/**
 * The view holder of the recycler adapters: it keeps the bound item
 * and gives access to the views of the item by their id.
 *
 * @param <D> type of the item bound to the holder.
 */
@SuppressWarnings({"unused", "unchecked"})
public class RecyclerViewHolder<D> extends ViewHolder<D> {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The adapter binds the item to the views (see {@link app.adapter.BaseAdapter#bindData}).
     */
    @Override
    public void onBind(D item) {
    }

    /**
     * @return the root view of the item.
     */
    public View getView() {
        return this.itemView;
    }

    /**
     * @return the bound item, as the type the caller expects.
     */
    public <T> T itemModel() {
        return (T) this.getItem();
    }

    /**
     * Set text of widget (e.g. TextView).
     *
     * @param id   the id of widget
     * @param text the text to be set to the view.
     */
    public RecyclerViewHolder<D> setText(@IdRes int id, CharSequence text) {
        this.setText2(id, text);
        return this;
    }

    /**
     * Set image resource from drawable resources
     *
     * @param id       the id of widget.
     * @param drawable the drawable resource.
     */
    public RecyclerViewHolder<D> setImageResource(@IdRes int id, @DrawableRes int drawable) {
        this.setImageRes(id, drawable);
        return this;
    }
}
