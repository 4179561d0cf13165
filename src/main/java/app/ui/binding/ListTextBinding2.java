/*
 * Wraps a layout resource whose root is a LinearLayout and exposes its required text view with id
 * tv_text. Both inflate overloads end in bind, which looks the child up and either builds the
 * binding or throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListTextBinding2 implements ViewBinding {
    @NonNull public final TextView textView;
    @NonNull private final LinearLayout rootView;
    private ListTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ListTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ListTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params only, so attaching
        // stays under the attachToParent flag below.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_ulvjojb35_activity_otqzvi8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ListTextBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block sends a failed lookup past the return to the shared error path after
        // it.
        missingId: {
            id = R.id.tv_text;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            // The cast requires the root view to be a LinearLayout, otherwise a ClassCastException
            // is thrown.
            return new ListTextBinding2((LinearLayout) rootView, textView);
        }
        // The numeric id is turned into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
