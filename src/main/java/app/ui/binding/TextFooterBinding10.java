/*
 * Binds a layout whose root is a LinearLayout with one required TextView, exposed as messageText.
 * Both inflate overloads create the view and pass it to bind, which looks up that child by ID and
 * throws if it is absent.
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

public final class TextFooterBinding10 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    private TextFooterBinding10(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextFooterBinding10 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFooterBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is added to it below
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_wuymzq16_activity_pygfmg6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFooterBinding10 bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, control jumps past the return with id still set, so the error
        // message can report the missing resource name.
        missingId: {
            id = R.id.tv_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new TextFooterBinding10((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
