package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class SingleTextTileBinding implements a.j0.c_2 {

    @a.b.g0
    private final LinearLayout rootView;

    @a.b.g0
    public final TextView textView;

    private SingleTextTileBinding(@a.b.g0 LinearLayout rootView, @a.b.g0 TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @a.b.g0
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @a.b.g0
    public static SingleTextTileBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.b.g0
    public static SingleTextTileBinding inflate(@a.b.g0 LayoutInflater inflater,
                                                @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_fqppij9_activity_ttrgoo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.b.g0
    public static SingleTextTileBinding bind(@a.b.g0 View rootView) {
        int id = R.id.tv_text;
        TextView textView = rootView.findViewById(id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SingleTextTileBinding((LinearLayout) rootView, textView);
    }

}
