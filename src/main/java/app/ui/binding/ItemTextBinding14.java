/*
 * Binds a layout whose root is a LinearLayout holding one TextView. `inflate` creates that layout
 * and passes it to `bind`, which finds the text view and fails with a message naming any missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding14 implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvText;

    private ItemTextBinding14(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @androidx.annotation.NonNull
    public static ItemTextBinding14 bind(@androidx.annotation.NonNull View rootView) {

        int id;
        // Breaking out of this labelled block skips construction and falls to the error path; `id`
        // still holds the id that was not found.
        missingId:
        {
            id = R.id.tv_text;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
            return new ItemTextBinding14((LinearLayout) rootView, tvText);
        }
        // Converts the numeric id into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemTextBinding14 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTextBinding14 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; it is added by hand below, and a true
        // `attachToParent` with a null parent throws.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_rzlgbc2_activity_abbuuh7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
