/*
 * An immutable tag and value pair. getName returns the same field as getTag, and getData returns
 * the same field as getValue, so either pair of accessors reads the same data.
 */
package app.drarilin.model;

/**
 * 事件总线消息：标签 + 数据
 */
public class EventMessage<T> {

    private final String tag;
    private final T value;

    public EventMessage(String tag, T value) {
        this.tag = tag;
        this.value = value;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return tag;
    }

    public T getValue() {
        return value;
    }

    public T getData() {
        return value;
    }
}
