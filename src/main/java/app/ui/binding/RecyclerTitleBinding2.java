/*
 * Gives typed access to an inflated layout made of a list view and a title text view, so callers
 * hold direct view references instead of repeating lookups. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing view to bind. Both paths end in bind,
 * which looks up each required child by ID and fails on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class RecyclerTitleBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to build an instance, and every field holds a view already
     * found under the root.
     */
    private RecyclerTitleBinding2(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TextView title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from it while
        // attaching happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.appl_xaakc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTitleBinding2 bind(@NonNull View rootView) {
        // Falls through to the exception naming the first required view that is missing.
        int id;
        missingId: {
            id = R.id.view_RecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // This ID comes from a separate resource class, but the lookup still searches only
            // rootView's own hierarchy.
            id = com.third.party.tts.R.id.view_Title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout, or it throws
            // ClassCastException.
            return new RecyclerTitleBinding2((LinearLayout) rootView, recyclerView, title);
        }
        // id holds the last ID tried: if the list is found but the title is not, the message names
        // the title's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
