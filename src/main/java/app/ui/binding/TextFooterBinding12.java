/*
 * Wraps a layout with a LinearLayout root and one required TextView, exposed as tvText. The
 * inflate overloads inflate the layout, optionally add it to a parent and pass the root to bind,
 * which fails fast with a NullPointerException naming tv_text if the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class TextFooterBinding12 implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView tvText;
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    private TextFooterBinding12(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static TextFooterBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @androidx.annotation.NonNull
    public static TextFooterBinding12 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so parent only provides layout params here and must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_vcgond3_activity_pqeovj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TextFooterBinding12 bind(@androidx.annotation.NonNull View rootView) {
        TextView tvText = (TextView)rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            int id = R.id.tv_text;
            // getResourceName turns the numeric id into its full resource name for the error
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast requires the root to be a LinearLayout.
            return new TextFooterBinding12((LinearLayout)rootView, tvText);
        }
    }
}
