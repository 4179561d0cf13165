/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its two text views and a
 * nested RelativeLayout as fields. Both inflate overloads end in bind, which looks up each child
 * by id once at creation, so later access to the fields costs no further searches. If any of the
 * three views is absent, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.third.party.tts.R;

public final class SplashAdBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adTimeView;

    @NonNull
    public final TextView jumpAdView;

    @NonNull
    public final RelativeLayout widgetContainer;

    private SplashAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTimeView,
            @NonNull TextView jumpAdView, @NonNull RelativeLayout widgetContainer) {
        this.rootView = rootView;
        this.adTimeView = adTimeView;
        this.jumpAdView = jumpAdView;
        this.widgetContainer = widgetContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the XML root's layout params are not resolved against any container,
        // and false keeps that null parent from being used.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than the
        // parent; attaching happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaajs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashAdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first null, so a layout missing both
        // ad_time and jump_ad reports ad_time.
        missingId: {
            TextView adTimeView = rootView.findViewById(R.id.ad_time);
            if (adTimeView == null) {
                id = R.id.ad_time;
                break missingId;
            }

            TextView jumpAdView = rootView.findViewById(R.id.jump_ad);
            if (jumpAdView == null) {
                id = R.id.jump_ad;
                break missingId;
            }

            RelativeLayout widgetContainer = rootView.findViewById(R.id.widget_container);
            if (widgetContainer == null) {
                id = R.id.widget_container;
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
            return new SplashAdBinding((RelativeLayout) rootView, adTimeView, jumpAdView, widgetContainer);
        }
        // The full resource name, such as one ending in id/widget_container, is used so the
        // message identifies the view even across packages.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
