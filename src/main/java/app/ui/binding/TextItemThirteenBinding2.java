/*
 * Wraps a layout whose root is a LinearLayout and keeps a reference to its one text view. Both
 * inflate overloads inflate it, add it to the parent when asked, and give it to bind, which checks
 * the text view is present before building the holder.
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

public final class TextItemThirteenBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextItemThirteenBinding2(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static TextItemThirteenBinding2 bind(@NonNull View view) {
        TextView textView2 = (TextView) view.findViewById(R.id.tv_text);
        if (textView2 != null) {
            return new TextItemThirteenBinding2((LinearLayout) view, textView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
    }

    @NonNull
    public static TextItemThirteenBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no container layout params and is left unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TextItemThirteenBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params while keeping the inflated view, not the parent, as the value passed to bind.
        View inflate = layoutInflater.inflate(R.layout.jzsktq_com_jzsktq_gdaxjm12_activity_zyoyxh7, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
