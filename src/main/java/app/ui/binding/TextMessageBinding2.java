/*
 * Gives typed access to a one-text layout: inflate or inflateAndAttach inflates it and optionally
 * adds it to a parent, and bind checks that the root holds a TextView with id tv_text before
 * storing both references. A root that is not a LinearLayout fails with ClassCastException, and a
 * missing text view fails with a NullPointerException naming its resource.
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

public final class TextMessageBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView text;

    private TextMessageBinding2(
        @NonNull LinearLayout rootView,
        @NonNull TextView text
    ) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TextMessageBinding2 bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView text = view.findViewById(id);
            if (text != null) {
                return new TextMessageBinding2((LinearLayout) view, text);
            }
            // Reached only when tv_text is absent; id still holds R.id.tv_text, so the message
            // below names that view.
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static TextMessageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TextMessageBinding2 inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout parameters here; adding to it happens below so the returned
        // root is always the inflated view.
        View view = inflater.inflate(R.layout.jzsktq_com_jzsktq_kqxtyu20_activity_cdmrll11, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
