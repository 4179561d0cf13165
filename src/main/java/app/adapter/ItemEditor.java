package app.adapter;

import java.util.List;

public interface ItemEditor<D> {

    /**
     * Append and add a single item.
     */
    void add(D item);

    /**
     * Replace entire items on adapter of the given.
     */
    <T extends D> void replaceAll(List<T> items);

    /**
     * Replace the item at a position in adapter.
     */
    D setAt(int index, D item);

    /**
     * Remove a range of items starting at the given position in adapter.
     */
    List<D> removeRange(int index, int count);

    /**
     * Insert the given items at a position in adapter.
     */
    <T extends D> void insertRange(int index, List<T> items);

    /**
     * Append the rest of items at the end of adapter.
     */
    <T extends D> void appendAll(List<T> items);

    /**
     * Move item in adapter list as indicated.
     */
    void move(int fromPosition, int toPosition);

    /**
     * Remove all items.
     */
    void removeAll();

    /**
     * Remove and Get the item at given position in adapter.
     */
    D remove(int position);

    /**
     * Replace all items in adapter with a single item.
     */
    void set(D item);

    /**
     * Add an item at any position in adapter.
     */
    void addAt(int index, D item);
}
