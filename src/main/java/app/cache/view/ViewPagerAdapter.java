/*
 * Pager adapter whose pages are views built by a factory from shared data and a lifecycle owner,
 * reused through a ViewCache once ViewPager destroys them. Pages are tracked by position, so the
 * page-change listener can give each one a single onFirstShow call before or when it appears, plus
 * onShow whenever it is selected. The page count is whatever setPosition last stored, starting at
 * zero. The constructor fixes the offscreen page limit at 1, and each page creation checks it.
 */
package app.cache.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.drarilin.model.PagerItemView;

import lib.core.time.ViewCache;

import java.util.HashMap;
import java.util.Map;

import lib.utils.function.Function3;

public class ViewPagerAdapter <T extends ViewModel, V extends PagerItemView>  extends PagerAdapter {


    /**
     * Doubles as the page count returned by getCount.
     */
    private int currentPosition = 0;
    private final ViewCache<ViewGroup, V> viewCache = new ViewCache<>(this::createItem);

    private LifecycleOwner lifecycleOwner;
    private Function3<Context, T, LifecycleOwner, V> factory;
    private T data;
    private ViewPager viewPager;
    /**
     * Set once instantiateItem has shown the page at the current index; later pages are shown
     * through onPageSelected.
     */
    private boolean initialized = false;
    private final ViewPager.SimpleOnPageChangeListener pageListener= new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (positionOffset > 0) {
                // While dragging from the current page toward the next one, the next page gets its
                // first-show call before it is selected.
                if (position ==  viewPager.getCurrentItem()) {
                    initItem(pageViews.get(position + 1));
                } else if (position == viewPager.getCurrentItem() - 1) {
                    initItem(pageViews.get(position - 1));
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            final V item = pageViews.get(position);
            if (item != null) {
                initItem(item);
                item.onShow();
            }
        }


    };
    /**
     * Maps position to page; destroyed positions map to null instead of being removed, so lookups
     * return null either way.
     */
    private final Map<Integer, V> pageViews = new HashMap<>();

    public ViewPagerAdapter(ViewPager viewPager, T data, LifecycleOwner lifecycleOwner, Function3<Context, T, LifecycleOwner, V> factory) {
        this.data = data;
        this.lifecycleOwner = lifecycleOwner;
        this.factory = factory;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this.pageListener);
        viewPager.setOffscreenPageLimit(1);
    }

    private V createItem(ViewGroup[] viewGroups) {
        // Any limit other than 1 set after construction makes this throw when the next page is
        // built.
        if (this.viewPager.getOffscreenPageLimit() != 1) {
            throw new IllegalStateException("不允许配置 ViewPager 的 OffscreenPageLimit 属性!!");
        }
        return this.factory.apply(viewGroups[0].getContext(), this.data, this.lifecycleOwner);

    }

    private void initItem(V item) {
        if (item == null) {
            return;
        }
        // A fixed tag key marks a view whose onFirstShow has run, so it runs at most once per view
        // instance while the tag stays set.
        Object tag = item.getTag(267871639);
        if (tag == null) {
            item.onFirstShow();
            item.setTag(267871639, 1);
        }
    }

    public V getCurrent() {
        // Returns null when the current position has no live page or the lookup throws.
        try {
            final int currentItem = this.viewPager.getCurrentItem();
            return this.pageViews.get(currentItem);
        }catch (Exception ignored) {

        }
        return null;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public T getData() {
        return data;
    }

    public void setPosition(int position) {
        if (currentPosition != position) {
            currentPosition = position;
            // A new count makes ViewPager query its items again; passing the same value does
            // nothing.
            this.notifyDataSetChanged();
        }
    }
	@Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        V item = (V) object;
        item.onRecycle();
        container.removeView(item);
        this.pageViews.put(position, null);
        // The view goes back to the cache, so instantiateItem can reuse it for another position.
        this.viewCache.recycle(item);
    }

	@Override
    public int getCount() {
        return this.currentPosition;
    }

    
	@Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
        // Each page object is the view itself.
        return v == o;
    }

    
	@Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V item = this.viewCache.obtain(new ViewGroup[]{container});
        if (!this.initialized) {
            if (position == this.viewPager.getCurrentItem()) {
                this.initItem(item);
                item.onShow();
                this.initialized = true;
            }
        }
        this.pageViews.put(position, item);
        item.bindPosition(position);
        // Pages fill the container's width and take their own height.
        container.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return item;
    }
}
