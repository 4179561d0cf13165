/*
 * Wraps a layout with a LinearLayout root that holds a TextView with id tv_text. Both inflate
 * overloads hand the inflated root to bind, which finds that view and builds the instance.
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
 * View binding for a layout whose LinearLayout root holds a single tv_text view.
 */
public final class TextGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    private TextGridBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means parent only supplies layout params, and attachment happens
        // separately below.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_jjswyg6_activity_woltsj9,
                parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextGridBinding bind(@NonNull View view) {
        TextView textView = view.findViewById(R.id.tv_text);
        // A missing tv_text fails at once, naming the resource, rather than yielding a binding
        // with a null field.
        if (textView == null) {
            String missingId = view.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the given view to be a LinearLayout.
        return new TextGridBinding((LinearLayout) view, textView);
    }
}
