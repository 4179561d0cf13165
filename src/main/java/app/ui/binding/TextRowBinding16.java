/*
 * Gives typed access to an inflated layout whose one required child is a text view. Inflating,
 * with or without a parent, and binding an existing view all end in bind, which either returns a
 * wrapper holding the root and that text view or throws naming the missing ID.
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

public final class TextRowBinding16 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    /**
     * Only bind calls this, after the text view lookup has succeeded.
     */
    private TextRowBinding16(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextRowBinding16 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding16 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate step, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_opkjpk10_activity_yhsvwh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding16 bind(@NonNull View rootView) {
        // Falls through to the exception naming the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }
            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new TextRowBinding16((LinearLayout) rootView, text);
        }
        // With one lookup, id is always the text view's ID here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
