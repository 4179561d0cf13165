/*
 * Single-method callback for objects that refresh themselves.
 */
package app.ui.callback;

public interface Updatable {
    void update();
}
