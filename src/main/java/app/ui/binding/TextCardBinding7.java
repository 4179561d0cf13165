/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one TextView: either
 * inflate method builds the view tree and hands it to bind, which finds the text view by ID and
 * stores both views in final fields.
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
 * TextCardBinding7 — View Binding для разметки с одним TextView.
 */
public final class TextCardBinding7 implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView text;

    private TextCardBinding7(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextCardBinding7 bind(@NonNull View rootView) {
        int id;

        id = R.id.tv_text;
        // The lookup searches rootView and all its descendants, and a missing view fails at once
        // with the resource name in the message, so a returned binding never holds a null text.
        TextView text = rootView.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires the bound root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new TextCardBinding7((LinearLayout) rootView, text);
    }

    @NonNull
    public static TextCardBinding7 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextCardBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false uses parent only for layout params; the view is added
        // by hand afterwards.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_ntaryp15_activity_osooal11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
