/*
 * One-method interface, so a Java lambda can supply the T.
 */
package lib.common.util.function;

/**
 * 取值回调
 */
public interface ValueProvider<T> {
    T call();
}
