/*
 * Gives typed access to the AQI panel layout: a ConstraintLayout root holding an action bar, a
 * chart and two text views. The inflate methods inflate the layout detached, add it to the
 * container only when asked, then pass the root to bind. bind looks up each child by ID in a fixed
 * order and builds the instance only when all four exist. The first missing child ends the lookup
 * with a NullPointerException naming that ID's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.model.ActionBarView;
import app.drarilin.model.AqiChartView;

import com.arthandroidog.projects.precise.R;

/**
 * 对用于aqi面板的布局 {@code appl_xaacz} 的视图绑定.
 */
public final class AqiPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ActionBarView actionBar;

    @NonNull
    public final AqiChartView aqiView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView issueTimeText;

    private AqiPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar,
                            @NonNull AqiChartView aqiView,
                            @NonNull TextView tipText,
                            @NonNull TextView issueTimeText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.aqiView = aqiView;
        this.tipText = tipText;
        this.issueTimeText = issueTimeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AqiPanelBinding bind(@NonNull View view) {
        // viewId is overwritten just before each lookup, so after a failed lookup drops out of the
        // nesting it still holds the failing ID; if aqi_view_2 is missing, the error names
        // aqi_view_2, not the action bar.
        int viewId = R.id.aqi_action_bar;
        ActionBarView actionBarView = view.findViewById(viewId);
        if (actionBarView != null) {
            viewId = R.id.aqi_view_2;
            AqiChartView aqiChartView = view.findViewById(viewId);
            if (aqiChartView != null) {
                viewId = R.id.tv_aqi_tip;
                TextView tipTextView = view.findViewById(viewId);
                if (tipTextView != null) {
                    viewId = R.id.view_IssueTime;
                    TextView issueTimeTextView = view.findViewById(viewId);
                    if (issueTimeTextView != null) {
                        // The bound view itself must be the ConstraintLayout root; any other type
                        // makes this cast throw ClassCastException.
                        return new AqiPanelBinding(
                                (ConstraintLayout)view,
                                actionBarView,
                                aqiChartView,
                                tipTextView,
                                issueTimeTextView
                        );
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AqiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static AqiPanelBinding inflateWithAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent
    ) {
        // Inflating with attach false keeps the inflated root as the return value, which bind
        // needs to cast, while the container still supplies layout parameters; attaching happens
        // separately below.
        View rootView = inflater.inflate(R.layout.appl_xaacz, container, false);
        if (attachToParent) {
            container.addView(rootView);
        }
        return bind(rootView);
    }

}
