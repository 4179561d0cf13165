/*
 * Binds a layout made of a LinearLayout root and one TextView, exposing the text view as a public
 * field. The inflate overloads build the view tree and pass its root to bind, which is also the
 * entry point for a tree inflated elsewhere. bind resolves the single required child and throws if
 * it cannot.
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
 * A view binding class for layout/jzsktq_com_jzsktq_fqppij9_activity_lmnegh7.xml
 */
public final class TextLayoutXiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextLayoutXiBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextLayoutXiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextLayoutXiBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root, which bind needs; the
        // optional attach step follows separately.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_fqppij9_activity_lmnegh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextLayoutXiBinding bind(@NonNull View rootView) {

        int id = R.id.tv_text;

        // findViewById searches the root and all its descendants, so tv_text may sit at any depth
        // under the LinearLayout.
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            // getResourceName turns the numeric ID into its package:type/name form, so the failure
            // message names the view that the layout lacks.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new TextLayoutXiBinding((LinearLayout) rootView, textView);
    }
}
