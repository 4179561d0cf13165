package app.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import lib.base.adapter.LottieBinder;

public abstract class BaseItem {
    public int type;
    public RecyclerView.Adapter adapter;

    public BaseItem(int type) {
        this.type = type;
    }

    public void onAttach(Context context) {
    }

    public abstract void onBind(LottieBinder binder);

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
