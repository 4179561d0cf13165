/*
 * List entry that holds one final payload alongside its view-type code.
 */
package app.list;

public abstract class ItemWrapper<T> extends BaseItem {
    private final T data;

    public ItemWrapper(T data, int type) {
        super(type);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
