/*
 * One-method interface with no arguments, usable as a lambda target.
 */
package lib.utils.function;

/**
 * 无参回调
 */
public interface Action {
    void call();
}
