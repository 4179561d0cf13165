/*
 * Wraps a layout whose LinearLayout root carries a single TextView, tvText, exposing both as
 * fields. Construction always passes through bind: the inflate methods inflate the layout without
 * attaching, add it to the container when requested, and bind the resulting root.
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
 * 用于绑定布局 {@code jzsktq_com_jzsktq_ntaryp15_activity_jocwwh7} 的视图绑定.
 */
public final class SettingsTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private SettingsTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsTextBinding bind(@NonNull View view) {
        // The lookup succeeds only for a view that contains tv_text; otherwise the resource name
        // of that ID is read for the NullPointerException message, and a root other than
        // LinearLayout makes the cast fail with ClassCastException.
        int viewId = R.id.tv_text;
        TextView textView = view.findViewById(viewId);
        if (textView != null) {
            return new SettingsTextBinding((LinearLayout)view, textView);
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no container and no attaching, so the returned root has no parent until
        // the caller adds it.
        return inflateWithAttach(inflater, null, false);
    }

    @NonNull
    public static SettingsTextBinding inflateWithAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(
                R.layout.jzsktq_com_jzsktq_ntaryp15_activity_jocwwh7,
                container,
                false
        );
        if (attachToParent) {
            container.addView(rootView);
        }
        return bind(rootView);
    }

}
