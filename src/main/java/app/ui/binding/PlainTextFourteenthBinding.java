package app.ui.binding;

import a.j0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class PlainTextFourteenthBinding implements c_2 {
  @a.b.g0
  private final LinearLayout rootView;

  @a.b.g0
  public final TextView text;

  private PlainTextFourteenthBinding(@a.b.g0 LinearLayout rootView, @a.b.g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @a.b.g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @a.b.g0
  public static PlainTextFourteenthBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.b.g0
  public static PlainTextFourteenthBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_pdbriv21_activity_hcbbdi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.b.g0
  public static PlainTextFourteenthBinding bind(@a.b.g0 View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new PlainTextFourteenthBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
