/*
 * One-method interface that takes back an object, usable as a lambda.
 */
package lib.utils.pool;

/**
 * 可回收对象的容器
 */
public interface Recycler<T> {
    void recycle(T object);
}
