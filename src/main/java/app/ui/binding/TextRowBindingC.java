/*
 * Wraps a LinearLayout row that must contain one text child, found by ID when bound and kept in a
 * final field. The static inflate overloads build the row and hand it to bind, which either
 * returns a complete binding or throws with the name of the absent ID.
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

/**
 * Binding for a LinearLayout holding a single text view (tv_text).
 */
public final class TextRowBindingC implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private TextRowBindingC(@NonNull LinearLayout root,
                       @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextRowBindingC bind(@NonNull View rootView) {
        int id;
        // A missing tv_text sets id and breaks past the return to the throw below. On the success
        // path the cast requires the root to be a LinearLayout.
        missingId: {
            TextView text = rootView.findViewById(R.id.tv_text);
            if (text == null) {
                id = R.id.tv_text;
                break missingId;
            }

            return new TextRowBindingC((LinearLayout) rootView, text);
        }
        // The ID becomes its package:id/entry resource name so the message says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TextRowBindingC inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBindingC inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the row afterwards makes the inflated row, not the
        // parent, the view passed to bind.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_zkbzgeb30_activity_ajvniq16, parent, false);
        if (attachToParent) {
  parent.addView(root);
        }
        return bind(root);
    }
}
