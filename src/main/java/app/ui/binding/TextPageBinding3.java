package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.j0.c_2;

import com.arthandroidog.projects.precise.R;

public final class TextPageBinding3 implements c_2 {
    @a.b.g0
    public final TextView tvText;
    @a.b.g0
    private final LinearLayout rootView;
    private TextPageBinding3(@a.b.g0 LinearLayout rootView, @a.b.g0 TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @a.b.g0
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @a.b.g0
    public static TextPageBinding3 inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @a.b.g0
    public static TextPageBinding3 inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_pdbriv21_activity_uufvag6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @a.b.g0
    public static TextPageBinding3 bind(@a.b.g0 View rootView) {
        TextView tvText = (TextView)rootView.findViewById(R.id.tv_text);
        if (tvText == null) {
            int id = R.id.tv_text;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new TextPageBinding3((LinearLayout)rootView, tvText);
        }
    }
}
