/*
 * Loops over a fixed copy of the given items. next returns them in order and wraps back to the
 * first after the last. forEach visits each item once and does not move the cursor.
 */
package app.cache.view;

import lib.common.utils.callback.Action1;

public class CircularArray<T> {

    private final T[] items;
    private int index = 0;

    public CircularArray(T... items) {
        super();
        this.items = items.clone();
    }

    public T next() {
        // An empty array makes next return null.
        if (items == null || items.length == 0) {
            return null;
        }
        // With 3 items, successive calls use indexes 0, 1, 2, 0 and so on.
        final int i = index % items.length;
        index++;
        return items[i];
    }

    public void forEach(Action1<T> consumer) {
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                consumer.call(items[i]);
            }
        }
    }
}
