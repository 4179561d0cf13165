/*
 * Wraps a layout whose root is a LinearLayout and exposes its two required TextViews as final
 * fields. Both inflate overloads create the view and hand it to bind, which is also the entry
 * point for an already inflated view; bind builds the binding only when every child lookup
 * succeeds.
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

public final class DialogActionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView openLocationText;

    private DialogActionsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
            @NonNull TextView openLocationText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.openLocationText = openLocationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // attaching stays a separate, optional step.
        View root = inflater.inflate(R.layout.appl_xaafa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionsBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leaves id holding the ID that failed, so the
        // exception names the exact missing view, for example tv_open_location when only the
        // cancel text exists.
        missingId: {
            id = R.id.tv_cancel;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_open_location;
            TextView openLocationText = rootView.findViewById(id);
            if (openLocationText == null) {
                break missingId;
            }

            return new DialogActionsBinding((LinearLayout) rootView, cancelText, openLocationText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
