/*
 * One-method interface taking one value, usable as a lambda target.
 */
package lib.common.utils.callback;

/**
 * 单参回调
 */
public interface Action1<T> {
    void call(T value);
}
