package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class TextStripBinding implements a.j0.c_2 {
  @a.b.g0
  private final LinearLayout rootView;

  @a.b.g0
  public final TextView text;

  private TextStripBinding(@a.b.g0 LinearLayout rootView, @a.b.g0 TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @a.b.g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @a.b.g0
  public static TextStripBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.b.g0
  public static TextStripBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_avcmxa0_activity_ajgzdg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.b.g0
  public static TextStripBinding bind(@a.b.g0 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new TextStripBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
