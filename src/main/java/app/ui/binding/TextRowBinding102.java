package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextRowBinding102 implements a.j0.c_2 {
    @a.b.g0
    private final LinearLayout rootLayout;
    
    @a.b.g0
    public final TextView label;
    
    private TextRowBinding102(@a.b.g0 LinearLayout rootLayout, @a.b.g0 TextView label){
        this.rootLayout = rootLayout;
        this.label = label;
    }
    
    @Override
    @a.b.g0
    public LinearLayout getRoot(){
        return rootLayout;
    }
    
    @a.b.g0
    public static TextRowBinding102 inflate(@a.b.g0 LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    
    @a.b.g0
    public static TextRowBinding102 inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent, boolean attachToParent){
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_rzlgbc2_activity_wvyznj9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @a.b.g0
    public static TextRowBinding102 bind(@a.b.g0 View view){
        TextView label = (TextView) view.findViewById(R.id.tv_text);
        if (label == null){
            String missingId = view.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextRowBinding102((LinearLayout) view, label);
    }
}
