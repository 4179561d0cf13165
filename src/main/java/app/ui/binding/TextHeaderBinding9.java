package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextHeaderBinding9 implements a.j0.c_2 {
  @a.b.g0
  private final LinearLayout rootLayout;

  @a.b.g0
  public final TextView textView;

  private TextHeaderBinding9(@a.b.g0 LinearLayout rootLayout, @a.b.g0 TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @a.b.g0
  public static TextHeaderBinding9 bind(@a.b.g0 View view) {
    TextView text = (TextView) view.findViewById(R.id.tv_text);
    if (text == null) {
      String resourceName = view.getResources().getResourceName(R.id.tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new TextHeaderBinding9((LinearLayout) view, text);
  }

  @a.b.g0
  public static TextHeaderBinding9 inflate(@a.b.g0 LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @a.b.g0
  public static TextHeaderBinding9 inflateAttached(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_pdbriv21_activity_unpqib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @a.b.g0
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
