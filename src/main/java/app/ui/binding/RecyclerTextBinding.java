package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a.j0.c_2;

import com.arthandroidog.projects.precise.R;

public final class RecyclerTextBinding implements c_2 {
    @a.b.g0
    public final RecyclerView recyclerView;
    @a.b.g0
    public final TextView tvTitle;
    @a.b.g0
    private final LinearLayout rootView;
    private RecyclerTextBinding(@a.b.g0 LinearLayout rootView, @a.b.g0  RecyclerView recyclerView, @a.b.g0 TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @a.b.g0
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @a.b.g0
    public static RecyclerTextBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @a.b.g0
    public static RecyclerTextBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.appl_xaaii, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @a.b.g0
    public static RecyclerTextBinding bind(@a.b.g0 View rootView) {
              int id = R.id.recycler_view;
                RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerview != null) {
                id = com.third.party.tts.R.id.tv_title;
                TextView tvTitle = (TextView) rootView.findViewById(com.third.party.tts.R.id.tv_title);
                if (tvTitle != null) {
                    return new RecyclerTextBinding((LinearLayout) rootView, recyclerview, tvTitle);
                }

            }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
