/*
 * Wraps an inflated screen layout and resolves its action bar, alert text, logo image, message
 * text and source text views once, exposing them as final fields. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or pass an existing root
 * view straight to bind. Binding fails fast with a NullPointerException naming the first view ID
 * that cannot be found, so a returned instance holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.model.ActionBarView;

import com.third.party.tts.R;

public final class ActionBarScreenBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ActionBarView actionBar;

    @androidx.annotation.NonNull
    public final TextView alert;

    @androidx.annotation.NonNull
    public final ImageView logo;

    @androidx.annotation.NonNull
    public final TextView message;

    @androidx.annotation.NonNull
    public final TextView source;

    private ActionBarScreenBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ActionBarView actionBar,
                                   @androidx.annotation.NonNull TextView alert, @androidx.annotation.NonNull ImageView logo, @androidx.annotation.NonNull TextView message,
                                   @androidx.annotation.NonNull TextView source) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.alert = alert;
        this.logo = logo;
        this.message = message;
        this.source = source;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActionBarScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActionBarScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build layout params for the
        // parent's type without adding the view; adding happens below only on request, and then
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaacw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActionBarScreenBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id = R.id.view_ActionBar;
        ActionBarView actionBar = rootView.findViewById(id);
        // Each lookup runs only after the previous one succeeded, so id still holds the first
        // missing view when control falls through to the throw.
        if (actionBar != null) {
            id = com.arthandroidog.projects.precise.R.id.view_Alert;
            TextView alert = rootView.findViewById(id);
            if (alert != null) {
                id = R.id.view_Logo;
                ImageView logo = rootView.findViewById(id);
                if (logo != null) {
                    id = R.id.view_Message;
                    TextView message = rootView.findViewById(id);
                    if (message != null) {
                        id = com.arthandroidog.projects.precise.R.id.view_Source;
                        TextView source = rootView.findViewById(id);
                        if (source != null) {
                            // The root must be a LinearLayout; otherwise this cast throws
                            // ClassCastException.
                            return new ActionBarScreenBinding((LinearLayout) rootView, actionBar, alert, logo, message, source);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
