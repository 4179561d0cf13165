/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its single text view. Callers
 * either bind an existing view or inflate the layout, optionally adding it to a parent, and both
 * routes end in bind, which checks for the text view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class TextRowNineBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView text;

  private TextRowNineBinding3(@NonNull LinearLayout rootLayout, @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @NonNull
  
  public static TextRowNineBinding3 bind(@NonNull View view) {
    // The lookup is made from the given view, so that view must contain the row's text view.
    TextView textView = (TextView)view.findViewById(R.id.tv_text);
    if (textView == null) {
      // The resource name makes the failure message point to the missing id instead of a bare
      // number.
      String resourceName = view.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    } else {
      // The cast requires the bound view itself to be a LinearLayout.
      return new TextRowNineBinding3((LinearLayout)view, textView);
    }
  }

  @NonNull
  
  public static TextRowNineBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  
  public static TextRowNineBinding3 inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's own root instead of the parent, so bind
    // receives that root; attaching is done by hand below.
    View view = inflater.inflate(R.layout.jzsktq_com_jzsktq_jjswyg6_activity_nguppd3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }

    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }
}
