/*
 * Inflates a layout whose root is a LinearLayout and holds its action bar, three text views and
 * one image view as final fields. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order and creates the holder only when all five are found.
 * Otherwise it throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.common.model.ActionBarView;

import com.third.party.tts.R;

/**
 * All fields are assigned once in the private constructor, so instances are only created through
 * bind.
 */
public final class AppInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActionBarView actionBar;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView company;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView version;

    private AppInfoBinding(@NonNull LinearLayout rootView, @NonNull ActionBarView actionBar, @NonNull TextView appName, @NonNull TextView company, @NonNull ImageView logo, @NonNull TextView version) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.appName = appName;
        this.company = company;
        this.logo = logo;
        this.version = version;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. This makes inflate
        // return the inflated root rather than the parent, which bind needs.
        View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaacv, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppInfoBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the ID of the view
        // that was missing.
        int id;
        missingId:
        {
            id = R.id.view_ActionBar;
            ActionBarView actionBar = (ActionBarView) rootView.findViewById(R.id.view_ActionBar);
            if (actionBar == null) {
                // A break leaves the labeled block, skips the return, and falls through to the
                // exception below.
                break missingId;
            }
            id = com.arthandroidog.projects.precise.R.id.view_AppName;
            TextView appName = (TextView) rootView.findViewById(com.arthandroidog.projects.precise.R.id.view_AppName);
            if (appName == null) {
                // For example, if appName is missing, the lookup stops here; company, logo and
                // version are never searched, and the message names appName's ID.
                break missingId;
            }
            id = com.arthandroidog.projects.precise.R.id.view_Company;
            TextView company = (TextView) rootView.findViewById(com.arthandroidog.projects.precise.R.id.view_Company);
            if (company == null) {
                break missingId;
            }
            id = R.id.view_Logo;
            ImageView logo = (ImageView) rootView.findViewById(R.id.view_Logo);
            if (logo == null) {
                break missingId;
            }
            id = com.arthandroidog.projects.precise.R.id.view_Version;
            TextView version = (TextView) rootView.findViewById(com.arthandroidog.projects.precise.R.id.view_Version);
            if (version == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type makes this
            // throw ClassCastException.
            return new AppInfoBinding((LinearLayout) rootView, actionBar, appName, company, logo, version);
        }
        // getResourceName turns the numeric ID into its resource name so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
