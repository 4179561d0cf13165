/*
 * Base PagerAdapter whose pages are PagerItemView instances drawn from a ViewCache.
 * instantiateItem takes one, binds it to the shared ViewModelProvider and the position, and
 * destroyItem removes and recycles it. Subclasses supply only createItemView. The page count
 * changes only through notifyDataSetChanged(int).
 */
package app.ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewpager.widget.PagerAdapter;

import app.drarilin.model.PagerItemView;

import lib.core.time.ViewCache;

import app.ui.viewmodel.ViewModelProvider;

public abstract class ViewPagerAdapter extends PagerAdapter {

    private int count = 0;
    private final ViewModelProvider provider;

    public ViewPagerAdapter(ViewModelProvider provider) {
        this.provider = provider;
    }

    /**
     * New items get init() right after creation and release() when the cache releases them;
     * newItemView unwraps the single-element ViewGroup array the cache passes.
     */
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
    public void notifyDataSetChanged(int count) {
        // A repeated count returns early without a refresh, for example 3 then 3 again; changed
        // contents with an unchanged count need the plain notifyDataSetChanged().
        if (this.count == count) return;
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerItemView itemView = viewCache.get(new ViewGroup[]{container});
        itemView.bind(getProvider(), position);
        container.addView(itemView);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        PagerItemView itemView = (PagerItemView) object;
        container.removeView(itemView);
        viewCache.recycle(itemView);
    }
}
