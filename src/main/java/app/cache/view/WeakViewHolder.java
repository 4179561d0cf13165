/*
 * Holds up to two ViewGroups through weak references, so this holder does not keep them from being
 * garbage-collected. The getters return null when a view was never set, was cleared, or has been
 * collected.
 */
package app.cache.view;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class WeakViewHolder {

    private WeakReference<ViewGroup> firstView;
    private WeakReference<ViewGroup> secondView;

    public void release() {

    }

    /**
     * Formats an object as its simple class name plus its identity hash in hex, or "null".
     */
    private String describe(Object o) {
        if (o == null) {
            return "null";
        } else {
            return MessageFormat.format("{0}({1})", o.getClass().getSimpleName(), Integer.toHexString(System.identityHashCode(o)));
        }
    }

    public void clearSecond() {
        secondView = null;
    }

    public void clearFirst() {
        this.firstView = null;
    }

    public ViewGroup getSecond() {
        if (secondView == null) {
            return null;
        }
        return secondView.get();
    }

    public ViewGroup getFirst() {
        if (firstView == null) {
            return null;
        }
        return firstView.get();
    }

    public boolean hasSecond() {
        // True only while a reference is set and its view has not been collected.
        return secondView != null && secondView.get() != null;
    }

    public void setSecond(ViewGroup secondView) {
        // Passing null stores a reference to null, so getSecond then returns null and hasSecond
        // returns false.
        this.secondView = new WeakReference<>(secondView);
    }

    public void setFirst(ViewGroup firstView) {
        this.firstView = new WeakReference<>(firstView);
    }
}
