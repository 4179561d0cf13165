/*
 * Holds the views of a layout rooted in a LinearLayout with one required TextView: inflate creates
 * the view tree and passes it to bind, which checks the text view exists and keeps both views for
 * callers to read through text and getRoot.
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
 * TextHeaderBinding6 — View Binding для разметки с одним TextView.
 */
public final class TextHeaderBinding6 implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView text;

    private TextHeaderBinding6(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextHeaderBinding6 bind(@NonNull View rootView) {
        int id;

        id = R.id.tv_text;
        // findViewById walks rootView and its children; when no view carries the ID, a
        // NullPointerException naming the resource is thrown instead of returning a half-filled
        // binding.
        TextView text = rootView.findViewById(id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new TextHeaderBinding6((LinearLayout) rootView, text);
    }

    @NonNull
    public static TextHeaderBinding6 inflate(@NonNull LayoutInflater inflater) {
        // With no parent and nothing attached, the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextHeaderBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_pvbpqf5_activity_ukubym12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
