/*
 * A base page view for a pager. It stores a ViewModelProvider and a page position, and gives
 * subclasses empty hook methods to override. bind sets the provider, records the position and then
 * calls bindData, so bindData can already use getViewModel and getOwner. release calls onDetach.
 * Because getOwner and getViewModel dereference the provider, calling them before bind fails.
 */
package app.drarilin.model;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import app.ui.viewmodel.ViewModelProvider;

/**
 * ViewPager的页面控件：绑定位置与ViewModel，显示/回收时回调
 */
public class PagerItemView extends FrameLayout {

    private ViewModelProvider provider;
    private int position;

    public PagerItemView(Context context) {
        super(context);
    }

    public void init() {
    }

    public void release() {
        onDetach();
    }

    public void bind(ViewModelProvider provider, int position) {
        this.provider = provider;
        bindPosition(position);
        bindData();
    }

    public void bindPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public LifecycleOwner getOwner() {
        return provider.getStoreOwner();
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return provider.getViewModel(modelClass);
    }

    public void bindData() {
    }

    public void onDetach() {
    }

    public void onShow() {
    }

    public void onFirstShow() {
    }

    public void onRecycle() {
    }
}
