/*
 * Wraps a LinearLayout root with one required TextView child. inflate and inflateAttached inflate
 * the layout and pass its root to bind. bind looks up the text view and throws a
 * NullPointerException naming the id if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextFooterBinding11 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView textView;

  private TextFooterBinding11(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @androidx.annotation.NonNull
  public static TextFooterBinding11 bind(@androidx.annotation.NonNull View view) {
    TextView text = (TextView) view.findViewById(R.id.tv_text);
    if (text == null) {
      String resourceName = view.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast requires the view to be the LinearLayout root itself, while the id lookup also
    // accepts descendants.
    return new TextFooterBinding11((LinearLayout) view, text);
  }

  @androidx.annotation.NonNull
  public static TextFooterBinding11 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TextFooterBinding11 inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens afterwards, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_pvbpqf5_activity_cfdvkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
