package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import a.b.g0;

import a.k0.a.a_2;

import app.drarilin.model.PagerItemView;

import lib.core.time.ViewCache;

import app.ui.viewmodel.ViewModelProvider;

public abstract class ViewPagerAdapter extends a_2 {

    private int position = 0;
    private final ViewModelProvider provider;

    public ViewPagerAdapter(ViewModelProvider provider) {
        this.provider = provider;
    }

    private final ViewCache<ViewGroup, PagerItemView> viewCache = new ViewCache<ViewGroup, PagerItemView>(this::newItemView) {
        @Override
        public PagerItemView create(ViewGroup[] args) {
            PagerItemView item = super.create(args);
            item.init();
            return item;
        }

        @Override
        public void release(PagerItemView object) {
            super.release(object);
            object.release();
        }
    };

    public abstract PagerItemView createItemView(ViewGroup parent);

    private PagerItemView newItemView(ViewGroup[] parent) {
        return createItemView(parent[0]);
    }

    /**
     * 获得ViewModelProvider对象
     *
     * @return {@link ViewModelProvider}
     */
    public ViewModelProvider getProvider() {
        return provider;
    }

    /**
     * 通知界面刷新条目控件
     */
    public void notifyDataSetChanged(int position) {
        if (this.position == position) return;
        this.position = position;
        s();
    }

    @Override
    public boolean r(@g0 View view, @g0 Object object) {
        return view == object;
    }

    @Override
    public int l() {
        return position;
    }

    @g0
    @Override
    public Object q(@g0 ViewGroup container, int position) {
        PagerItemView itemView = viewCache.get(new ViewGroup[]{container});
        itemView.bind(getProvider(), position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void h(@g0 ViewGroup container, int position, @g0 Object object) {
        PagerItemView itemView = (PagerItemView) object;
        container.removeView(itemView);
        viewCache.recycle(itemView);
    }
}
