/*
 * Object pool whose new objects come from the Creator given at construction; get and obtain both
 * call acquire, and recycle, the Recycler hook, releases the object for reuse.
 */
package lib.core.time;

import lib.base.util.pool.ObjectPool;
import lib.utils.pool.Recycler;

/**
 * 控件缓存：回收的控件再次使用，没有时由creator创建
 */
public class ViewCache<A, T> extends ObjectPool<A, T> implements Recycler<T> {

    private final Creator<A, T> creator;

    public ViewCache(Creator<A, T> creator) {
        this.creator = creator;
    }

    @Override
    public T create(A[] args) {
        return creator.create(args);
    }

    public T get(A[] args) {
        return acquire(args);
    }

    public T obtain(A[] args) {
        return acquire(args);
    }

    @Override
    public void recycle(T object) {
        release(object);
    }

    public interface Creator<A, T> {
        T create(A[] args);
    }
}
