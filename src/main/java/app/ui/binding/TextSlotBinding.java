package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.j0.c_2;

import com.arthandroidog.projects.precise.R;

public final class TextSlotBinding implements c_2 {
    @a.b.g0
    private final LinearLayout rootView;

    @a.b.g0
    public final TextView textView;

    private TextSlotBinding(@a.b.g0 LinearLayout rootView, @a.b.g0 TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @a.b.g0
    public LinearLayout getRoot() {
        return rootView;
    }

    @a.b.g0
    public static TextSlotBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @a.b.g0
    public static TextSlotBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_opkjpk10_activity_szpeeo14, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @a.b.g0
    public static TextSlotBinding bind(@a.b.g0 View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextSlotBinding((LinearLayout) rootView, textView);
    }
}
