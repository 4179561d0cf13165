/*
 * Reuses released objects before asking the subclass's create for a new one; the free deque works
 * last in, first out and grows without limit.
 */
package lib.base.util.pool;

import java.util.ArrayDeque;

/**
 * 对象池：取用时优先复用已释放的对象，没有时创建
 */
public abstract class ObjectPool<A, T> {

    private final ArrayDeque<T> free = new ArrayDeque<>();

    @SuppressWarnings("unchecked")
    public abstract T create(A... args);

    @SafeVarargs
    public final T acquire(A... args) {
        T object = free.poll();
        return object != null ? object : create(args);
    }

    public void release(T object) {
        free.push(object);
    }
}
