package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.main.model.ActionBarView;

import com.third.party.tts.R;

public final class ActionBarScreenBinding implements a.j0.c_2 {

    @a.b.g0
    private final LinearLayout rootView;

    @a.b.g0
    public final ActionBarView actionBar;

    @a.b.g0
    public final TextView alert;

    @a.b.g0
    public final ImageView logo;

    @a.b.g0
    public final TextView message;

    @a.b.g0
    public final TextView source;

    private ActionBarScreenBinding(@a.b.g0 LinearLayout rootView, @a.b.g0 ActionBarView actionBar,
                                   @a.b.g0 TextView alert, @a.b.g0 ImageView logo, @a.b.g0 TextView message,
                                   @a.b.g0 TextView source) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.alert = alert;
        this.logo = logo;
        this.message = message;
        this.source = source;
    }

    @a.b.g0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @a.b.g0
    public static ActionBarScreenBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.b.g0
    public static ActionBarScreenBinding inflate(@a.b.g0 LayoutInflater inflater,
                                                 @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaacw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.b.g0
    public static ActionBarScreenBinding bind(@a.b.g0 View rootView) {
        // id holds the last looked-up view so a missing one can be reported
        int id = R.id.view_ActionBar;
        ActionBarView actionBar = rootView.findViewById(id);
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
                            return new ActionBarScreenBinding((LinearLayout) rootView, actionBar, alert, logo, message, source);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
