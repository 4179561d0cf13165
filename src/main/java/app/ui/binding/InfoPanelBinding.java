/*
 * Gives typed access to the four text views of a ConstraintLayout panel, so callers can set them
 * without repeated lookups. Callers either inflate the panel layout or pass an already inflated
 * root to bind. bind looks up each child by ID and fails on the first one that is absent, so a
 * returned instance never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

/**
 * Binding for the info panel layout R.layout.appl_xaajy.
 * Exposes the three info text views and the "next" text view.
 */
public final class InfoPanelBinding implements ViewBinding {

    /**
     * The panel's root view; bind casts whatever view it receives to this type, so a root of any
     * other class ends in ClassCastException.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView info1;
    @NonNull
    public final TextView info2;
    @NonNull
    public final TextView info3;
    @NonNull
    public final TextView next; // view_Next

    private InfoPanelBinding(@NonNull ConstraintLayout root,
                             @NonNull TextView info1,
                             @NonNull TextView info2,
                             @NonNull TextView info3,
                             @NonNull TextView next) {
        this.root = root;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.next = next;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static InfoPanelBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null one records its ID and breaks out of
        // this block past the return. For example, if view_Info2 is absent, info3 and next are
        // never searched and the error names view_Info2.
        missingId: {
            TextView info1 = rootView.findViewById(R.id.view_Info1); if (info1 == null){ id = R.id.view_Info1; break missingId; }
            TextView info2 = rootView.findViewById(R.id.view_Info2); if (info2 == null){ id = R.id.view_Info2; break missingId; }
            TextView info3 = rootView.findViewById(R.id.view_Info3); if (info3 == null){ id = R.id.view_Info3; break missingId; }
            TextView next  = rootView.findViewById(R.id.view_Next);  if (next  == null){ id = R.id.view_Next;  break missingId; }
            return new InfoPanelBinding((ConstraintLayout) rootView, info1, info2, info3, next);
        }
        // getResourceName turns the numeric ID into its package:id/entry form so the exception
        // message names the view.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating unattached uses the parent only for layout params and returns the panel's own
        // root, which bind needs; attaching during inflate would return the parent instead. The
        // addView below attaches the panel when asked.
        View root = inflater.inflate(R.layout.appl_xaajy, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
