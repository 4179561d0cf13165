/*
 * Wraps a LinearLayout row inflated from one layout and exposes its single text view. Both inflate
 * paths end in bind, which looks the text view up by ID and throws if it is absent, so every
 * instance holds a non-null label.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextRowBinding142 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    
    @androidx.annotation.NonNull
    public final TextView label;
    
    /**
     * Private, so instances come only from bind after the lookup has succeeded.
     */
    private TextRowBinding142(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TextView label){
        this.rootLayout = rootLayout;
        this.label = label;
    }
    
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot(){
        return rootLayout;
    }
    
    @androidx.annotation.NonNull
    public static TextRowBinding142 inflate(@androidx.annotation.NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static TextRowBinding142 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent){
        // Inflating against parent without attaching still lets parent supply layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_zkbzgeb30_activity_miqlsr17, parent, false);
        // Parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @androidx.annotation.NonNull
    public static TextRowBinding142 bind(@androidx.annotation.NonNull View view){
        TextView label = (TextView) view.findViewById(R.id.tv_text);
        if (label == null){
            // The resource name of the missing ID goes into the exception message.
            String missingId = view.getResources().getResourceName(R.id.tv_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root view must be a LinearLayout; any other view type throws a ClassCastException at
        // this cast.
        return new TextRowBinding142((LinearLayout) view, label);
    }
}
