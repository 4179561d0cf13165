/*
 * Gives typed access to a layout whose LinearLayout root holds one required TextView, tvText.
 * inflate and inflateWithAttach inflate the layout detached, optionally add it to the container,
 * then pass the root to bind. bind fails with a NullPointerException naming tv_text when that
 * child is missing.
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

/**
 * 用于绑定布局 {@code jzsktq_com_jzsktq_jvpayfb31_activity_pxobap15} 的视图绑定.
 */
public final class DetailTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private DetailTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailTextBinding bind(@NonNull View view) {
        // bind only succeeds if view is a LinearLayout containing tv_text; findViewById searches
        // the view and its descendants, so a root without that child reaches the throw below.
        int viewResId = R.id.tv_text;
        TextView viewId = view.findViewById(viewResId);
        if (viewId != null) {
            return new DetailTextBinding((LinearLayout)view, viewId);
        }
        String resourceName = view.getResources().getResourceName(viewResId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static DetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static DetailTextBinding inflateWithAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(
                R.layout.jzsktq_com_jzsktq_jvpayfb31_activity_pxobap15,
                container,
                false
        );
        // The root is added with addView after inflating, so the returned binding still wraps the
        // inflated root rather than the container.
        if (attachToParent) {
            container.addView(rootView);
        }
        return bind(rootView);
    }

}
