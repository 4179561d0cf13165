/*
 * Holds typed references to the three child views of an alert layout whose root is a FrameLayout.
 * Both inflate overloads inflate that layout and pass its root to bind, which can also be called
 * directly on a view that is already inflated. bind looks up each child by id in a fixed order and
 * builds the instance only when all three are found. The private constructor sets the final fields
 * once, so an instance is never rebound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class AlertViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout layoutBackground;

  @androidx.annotation.NonNull
  public final ImageView viewAlertIco;

  @androidx.annotation.NonNull
  public final TextView viewAlertTitle;

  private AlertViewBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull LinearLayout layoutBackground, @androidx.annotation.NonNull ImageView viewAlertIco,
      @androidx.annotation.NonNull TextView viewAlertTitle) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.viewAlertIco = viewAlertIco;
    this.viewAlertTitle = viewAlertTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AlertViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AlertViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflate with attach set to true would return the
    // parent rather than this layout's root; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.appl_xaaei, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AlertViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so when several are absent
      // only the first is reported.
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

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AlertViewBinding((FrameLayout) rootView, layoutBackground, viewAlertIco,
          viewAlertTitle);
    }
    // id still holds the first missing id, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
