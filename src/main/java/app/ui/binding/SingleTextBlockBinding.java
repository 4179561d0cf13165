/*
 * Binds a layout whose LinearLayout root holds one required text view, exposed as textView. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks the view up once and
 * refuses to build the binding if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class SingleTextBlockBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView textView;

    private SingleTextBlockBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SingleTextBlockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                 @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so layout params suit the parent; attaching
        // follows only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_iqixay24_activity_ncbhje4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SingleTextBlockBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = R.id.tv_text;
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            // The numeric ID is turned into its resource name, so the failure names the missing
            // view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The passed root must be a LinearLayout; any other view raises ClassCastException here.
        return new SingleTextBlockBinding((LinearLayout) rootView, textView);
    }

}
