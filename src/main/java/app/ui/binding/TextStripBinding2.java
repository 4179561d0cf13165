/*
 * Gives typed access to a LinearLayout layout whose only required child is a text view. inflate
 * builds the layout and passes its root to bind. bind fails fast when the text view is missing, so
 * a binding always holds both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class TextStripBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView textView;

    private TextStripBinding2(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextStripBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextStripBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that inflate returns it rather than the parent;
        // attachment happens afterwards if requested.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_mrbxsz25_activity_bipugl11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TextStripBinding2 bind(@androidx.annotation.NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text);
        // A missing text view is reported as a NullPointerException naming its resource id, rather
        // than a null field being returned.
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new TextStripBinding2((LinearLayout) rootView, textView);
    }
}
