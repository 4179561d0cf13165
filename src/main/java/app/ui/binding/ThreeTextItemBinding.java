/*
 * Gives typed access to a layout whose LinearLayout root holds three TextViews, looked up by id in
 * a fixed order: number, title, then yesterday. Both inflate overloads delegate to bind, which
 * builds the binding only when all three views are found and otherwise throws with the resource
 * name of the first missing one.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class ThreeTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView numText;

  /**
   * 标题
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yesterdayText;

  private ThreeTextItemBinding(@NonNull LinearLayout root, @NonNull TextView numText,
      @NonNull TextView titleText, @NonNull TextView yesterdayText) {
    this.root = root;
    this.numText = numText;
    this.titleText = titleText;
    this.yesterdayText = yesterdayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ThreeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; the view is added to it
    // below only if attachToParent is true.
    View root = inflater.inflate(R.layout.appl_xaadj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextItemBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found,
    // and the views after it are not checked.
    missingId: {
      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      // The title id comes from the com.third.party.tts R class, unlike the other two ids.
      id = com.third.party.tts.R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView yesterdayText = rootView.findViewById(id);
      if (yesterdayText == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout, or ClassCastException is thrown.
      return new ThreeTextItemBinding((LinearLayout) rootView, numText, titleText, yesterdayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
