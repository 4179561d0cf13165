/*
 * Wraps an inflated row layout whose root is a LinearLayout holding an icon image, a title text
 * and a value text, and gives callers typed references to each. Both inflate overloads end in
 * bind, and an already inflated view can also be passed to bind directly. bind looks up each child
 * by ID and throws if any is absent, so a binding is only built with all three views present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.third.party.tts.R;

public final class IconTitleValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private IconTitleValueBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView iconView, @NonNull TextView titleView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.layout = layout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTitleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off here and done by hand below; parent is still passed so the root
    // gets its layout parameters from it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaaen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTitleValueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the ID of the view
    // that was not found, and the exception names that resource.
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.view_Icon;
      ImageView iconView = (ImageView) rootView.findViewById(R.id.view_Icon);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.view_Title;
      TextView titleView = (TextView) rootView.findViewById(R.id.view_Title);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_Value;
      TextView valueView = (TextView) rootView.findViewById(R.id.view_Value);
      if (valueView == null) {
        break missingId;
      }

      return new IconTitleValueBinding((LinearLayout) rootView, layout, iconView, titleView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
