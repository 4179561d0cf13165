/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one required child
 * TextView. inflate builds the view tree, bind looks up the child by id and fails fast if it is
 * absent, and the private constructor only receives views that bind has already found.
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

public final class SimpleTextItem3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private SimpleTextItem3Binding(@NonNull final LinearLayout rootView, @NonNull final TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextItem3Binding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // the caller must add getRoot() to a parent itself.
    final View view = inflater.inflate(R.layout.jzsktq_com_jzsktq_ulvjojb35_activity_bofkpe4, null, false);
    return bind(view);
}

    @NonNull
    public static SimpleTextItem3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only resolves layout parameters here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    final View view = inflater.inflate(R.layout.jzsktq_com_jzsktq_ulvjojb35_activity_bofkpe4, parent, false);
    if (attachToParent) {
        parent.addView(view);
        }
        return bind(view);
        }

    @NonNull
    public static SimpleTextItem3Binding bind(@NonNull final View rootView) {
        final TextView tvText = rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // exception names the missing view.
            final String res = rootView.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(res));
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout.
        return new SimpleTextItem3Binding((LinearLayout) rootView, tvText);
    }
}
