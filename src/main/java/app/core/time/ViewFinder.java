/*
 * Depth-first search of a view tree for the first view that is an instance of the given type,
 * checking the root itself first and then children in index order.
 */
package app.core.time;

import android.view.View;
import android.view.ViewGroup;

/**
 * 在控件树中查找指定类型的控件（含自身）
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View find(View root, Class<?> type) {
        // A null root returns null, and a non-matching leaf falls through to return null.
        if (root == null || type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
