package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class AlertViewBinding implements a.j0.c_2 {
  @a.b.g0
  private final FrameLayout rootView;

  @a.b.g0
  public final LinearLayout layoutBackground;

  @a.b.g0
  public final ImageView viewAlertIco;

  @a.b.g0
  public final TextView viewAlertTitle;

  private AlertViewBinding(@a.b.g0 FrameLayout rootView,
      @a.b.g0 LinearLayout layoutBackground, @a.b.g0 ImageView viewAlertIco,
      @a.b.g0 TextView viewAlertTitle) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.viewAlertIco = viewAlertIco;
    this.viewAlertTitle = viewAlertTitle;
  }

  @Override
  @a.b.g0
  public FrameLayout getRoot() {
    return rootView;
  }

  @a.b.g0
  public static AlertViewBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.b.g0
  public static AlertViewBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appl_xaaei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.b.g0
  public static AlertViewBinding bind(@a.b.g0 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layout_Background;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.view_AlertIco;
      ImageView viewAlertIco = rootView.findViewById(id);
      if (viewAlertIco == null) {
        break missingId;
      }

      id = R.id.view_AlertTitle;
      TextView viewAlertTitle = rootView.findViewById(id);
      if (viewAlertTitle == null) {
        break missingId;
      }

      return new AlertViewBinding((FrameLayout) rootView, layoutBackground, viewAlertIco,
          viewAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
