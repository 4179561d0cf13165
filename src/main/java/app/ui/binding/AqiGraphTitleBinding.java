/*
 * Gives typed access to a LinearLayout holding an hourly forecast graph and a title text view. The
 * inflate methods build the view tree from a layout resource and pass its root to bind. bind looks
 * up both children and only then builds the binding, so every instance holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drarilin.model.HourlyForecastView;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

/**
 * 空气质量 24 小时图表与标题的布局。
 */
public final class AqiGraphTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final HourlyForecastView graphView;

    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * Private, so instances come only from bind, after both lookups have succeeded.
     */
    private AqiGraphTitleBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull HourlyForecastView graphView,
                                 @androidx.annotation.NonNull TextView titleView) {
        this.rootView = rootView;
        this.graphView = graphView;
        this.titleView = titleView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AqiGraphTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add the returned root to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AqiGraphTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which bind
        // needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.appl_xaacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AqiGraphTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before each lookup, so a failed lookup reports the view that was
        // missing: the graph's id if the graph is absent, or the title's id if only the title is
        // absent.
        int id = R.id.aqi_24_hour_graph_view;
        HourlyForecastView graphView = rootView.findViewById(id);
        if (graphView != null) {
            // The title id comes from a different package's R class, but the view must still be in
            // this layout.
            id = com.third.party.tts.R.id.tv_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new AqiGraphTitleBinding((LinearLayout) rootView, graphView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
