/*
 * Holds direct references to a logo image and a title text inside a layout whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand it to bind. bind looks up
 * each child by ID, throws if any is missing, and otherwise builds the immutable holder. getRoot
 * returns the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.third.party.tts.R;

public final class LogoTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView titleView;

    private LogoTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.logoView = imageView;
        this.titleView = textView;
    }

    @NonNull
    public static LogoTitleBinding bind(@NonNull View view) {
        // i tracks the ID being searched, so the exception names the first missing view; if the
        // logo is found but the title is not, i is view_Title when the throw is reached.
        int i = R.id.view_Logo;
        ImageView imageView = (ImageView) view.findViewById(R.id.view_Logo);
        if (imageView != null) {
            i = R.id.view_Title;
            TextView textView = (TextView) view.findViewById(R.id.view_Title);
            if (textView != null) {
                return new LogoTitleBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LogoTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LogoTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout params and the inflated view
        // itself, not the parent, reaches bind; attaching happens separately below.
        View inflate = layoutInflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaadm, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
