/*
 * One-method interface mapping three arguments to one result, lambda-friendly.
 */
package lib.utils.function;

/**
 * 三参函数
 */
public interface Function3<A, B, C, R> {
    R apply(A first, B second, C third);
}
