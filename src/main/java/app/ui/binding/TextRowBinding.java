/*
 * Inflates a layout with a LinearLayout root and holds its one TextView, tv_text. inflate passes
 * the new root to bind. bind builds the holder when that view exists, and otherwise throws with
 * the ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root instead of the parent; that root is what bind
        // must receive.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_itcxqb1_activity_vsrhcj9, parent, false);
        // If this flag is true, parent cannot be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the error path can name the view that was not found.
            id = R.id.tv_text;
            TextView text = rootView.findViewById(R.id.tv_text);
            if (text == null) {
                break missingId;
            }
            // The cast holds only for a LinearLayout root; anything else throws
            // ClassCastException.
            return new TextRowBinding((LinearLayout) rootView, text);
        }
        // The numeric ID is resolved to its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
