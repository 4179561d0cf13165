/*
 * Wraps an inflated layout whose LinearLayout root holds one TextView. bind finds that view by ID,
 * and both inflate overloads call it after inflating and optionally attaching the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.arthandroidog.projects.precise.R;

import androidx.viewbinding.ViewBinding;

public final class LinearTextItemFourBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private LinearTextItemFourBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextItemFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextItemFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually afterward. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_ddfukgb32_activity_vspqba0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextItemFourBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id keeps the looked-up ID so the exception below can report it by resource name if
            // the text view is absent.
            id = R.id.tv_text;
            TextView text = rootView.findViewById(id);
            if (text != null) {

                // Casting requires the root to be a LinearLayout; any other root type throws
                // ClassCastException.
                return new LinearTextItemFourBinding((LinearLayout) rootView, text);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
