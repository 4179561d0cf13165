package app.adapter;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Objects;

public class Iterables {

    /**
     * Performs the given action for each element of the collection
     * in iteration order.
     *
     * @param <T>      the type of elements of the collection
     * @param iterable the collection
     * @param action   The action to be performed for each element
     * @throws NullPointerException if the collection or the action is null
     */
    public static <T> void forEach(Collection<T> iterable, Iterables.Action<? super T> action) {
        checkNotNull(iterable);
        checkNotNull(action);
        for (T t : iterable) {
            action.call(t);
        }
    }

    /**
     * A generic action.
     *
     * @param <A> the target type on which the operation will be done.
     */
    @FunctionalInterface
    public interface Action<A> {
        void call(A t);
    }


    /**
     * Ensures that an object reference passed as a parameter
     * to the calling method is not null.
     */
    public static <T> T checkNotNull(@NonNull T reference) {
        Objects.requireNonNull(reference);
        return reference;
    }

}
