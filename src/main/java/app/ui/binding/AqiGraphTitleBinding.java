package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drarilin.model.HourlyForecastView;
import a.j0.c_2;

import com.arthandroidog.projects.precise.R;

/**
 * 空气质量 24 小时图表与标题的布局。
 */
public final class AqiGraphTitleBinding implements c_2 {
    @a.b.g0
    private final LinearLayout rootView;

    @a.b.g0
    public final HourlyForecastView graphView;

    @a.b.g0
    public final TextView titleView;

    private AqiGraphTitleBinding(@a.b.g0 LinearLayout rootView,
                                 @a.b.g0 HourlyForecastView graphView,
                                 @a.b.g0 TextView titleView) {
        this.rootView = rootView;
        this.graphView = graphView;
        this.titleView = titleView;
    }

    @Override
    @a.b.g0
    public LinearLayout getRoot() {
        return rootView;
    }

    @a.b.g0
    public static AqiGraphTitleBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.b.g0
    public static AqiGraphTitleBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appl_xaacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.b.g0
    public static AqiGraphTitleBinding bind(@a.b.g0 View rootView) {
        int id = R.id.aqi_24_hour_graph_view;
        HourlyForecastView graphView = rootView.findViewById(id);
        if (graphView != null) {
            id = com.third.party.tts.R.id.tv_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView != null) {
                return new AqiGraphTitleBinding((LinearLayout) rootView, graphView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
