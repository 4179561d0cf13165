/*
 * Wraps an inflated stats-item layout, holding its ConstraintLayout root and three child views
 * found by ID. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and then pass the root to bind. bind looks up each child and fails at once if one
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.arthandroidog.projects.precise.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintStatsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvNumValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vColor;

    private ConstraintStatsItemBinding(@NonNull ConstraintLayout root, @NonNull TextView tvNumValue,
            @NonNull TextView tvTitle, @NonNull View vColor) {
        this.root = root;
        this.tvNumValue = tvNumValue;
        this.tvTitle = tvTitle;
        this.vColor = vColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintStatsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so parent only supplies layout parameters
        // and the add happens separately below. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.appl_xaadb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintStatsItemBinding bind(@NonNull View rootView) {
        TextView tvNumValue;
        TextView tvTitle;
        View vColor;
        // Holds the ID currently being looked up, so after a failed lookup it names the first
        // missing view in the order number, title, colour.
        int id;
        missingId:
        {
            id = R.id.tv_num_value;
            tvNumValue = rootView.findViewById(id);
            if (tvNumValue != null) {
                // The title ID comes from a different R class than the other two IDs.
                id = com.third.party.tts.R.id.tv_title;
                tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    id = R.id.v_color;
                    vColor = rootView.findViewById(id);
                    if (vColor != null) {

                        // The root view must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        return new ConstraintStatsItemBinding((ConstraintLayout) rootView,
                                tvNumValue, tvTitle, vColor);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
