/*
 * Base for list entries that carry a view-type code and an adapter reference; subclasses fill a
 * RecyclerViewHolder in onBind.
 */
package app.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.RecyclerViewHolder;

public abstract class BaseItem {
    public int type;
    public RecyclerView.Adapter adapter;

    public BaseItem(int type) {
        this.type = type;
    }

    /**
     * No-op hook; subclasses override it when they need a Context.
     */
    public void onAttach(Context context) {
    }

    public abstract void onBind(RecyclerViewHolder binder);

    public int getType() {
        return type;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
}
