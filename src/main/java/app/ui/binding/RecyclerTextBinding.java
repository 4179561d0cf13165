/*
 * Inflates or wraps a layout with a LinearLayout root and exposes its RecyclerView and title
 * TextView. Both inflate overloads end in bind, which looks up each view and builds the instance.
 * A missing view becomes a NullPointerException naming its id, so no binding holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class RecyclerTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    private RecyclerTextBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull  RecyclerView recyclerView, @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static RecyclerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @androidx.annotation.NonNull
    public static RecyclerTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to addView below, so parent only supplies layout params
        // here and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.appl_xaaii, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecyclerTextBinding bind(@androidx.annotation.NonNull View rootView) {
              // id tracks the pending lookup: it stays recycler_view if the list is missing and
              // becomes tv_title only once the list is found, so the error names the first absent
              // view.
              int id = R.id.recycler_view;
                RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerview != null) {
                id = com.third.party.tts.R.id.tv_title;
                TextView tvTitle = (TextView) rootView.findViewById(com.third.party.tts.R.id.tv_title);
                if (tvTitle != null) {
                    // The cast requires the root to be a LinearLayout.
                    return new RecyclerTextBinding((LinearLayout) rootView, recyclerview, tvTitle);
                }

            }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
