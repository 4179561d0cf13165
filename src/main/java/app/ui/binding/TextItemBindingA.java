package app.ui.binding;

import a.b.g0;
import a.b.h0;
import a.j0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextItemBindingA implements c_2 {
  @g0
  private final LinearLayout root;

  @g0
  public final TextView text;

  private TextItemBindingA(@g0 LinearLayout root, @g0 TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return root;
  }

  @g0
  public static TextItemBindingA inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static TextItemBindingA inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_fmjjpt19_activity_apdpbe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static TextItemBindingA bind(@g0 View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new TextItemBindingA((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
