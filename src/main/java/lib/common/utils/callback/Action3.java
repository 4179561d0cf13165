/*
 * One-method interface taking three values, usable as a lambda target.
 */
package lib.common.utils.callback;

/**
 * 三参回调
 */
public interface Action3<A, B, C> {
    void call(A first, B second, C third);
}
