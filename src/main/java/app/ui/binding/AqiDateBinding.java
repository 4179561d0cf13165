/*
 * Gives typed access to four TextViews inside a layout whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child by ID and only
 * then calls the private constructor, and it also works on a view that was inflated elsewhere.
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

public final class AqiDateBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aqiLevelText;

  @NonNull
  public final TextView aqiNumText;

  @NonNull
  public final TextView dateNumText;

  @NonNull
  public final TextView dateStrText;

  private AqiDateBinding(@NonNull LinearLayout rootView, @NonNull TextView aqiLevelText,
      @NonNull TextView aqiNumText, @NonNull TextView dateNumText, @NonNull TextView dateStrText) {
    this.rootView = rootView;
    this.aqiLevelText = aqiLevelText;
    this.aqiNumText = aqiNumText;
    this.dateNumText = dateNumText;
    this.dateStrText = dateStrText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching takes layout parameters from parent while still
    // returning the inflated root, which bind needs, rather than parent itself.
    View root = inflater.inflate(R.layout.appl_xaacx, parent, false);
    // parent must be non-null here whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. For example, if only tv_aqi_num is missing, id ends as R.id.tv_aqi_num.
    missingId: {
      id = R.id.tv_aqi_level;
      TextView aqiLevelText = (TextView) rootView.findViewById(id);
      if (aqiLevelText == null) {
        break missingId;
      }

      id = R.id.tv_aqi_num;
      TextView aqiNumText = (TextView) rootView.findViewById(id);
      if (aqiNumText == null) {
        break missingId;
      }

      id = R.id.tv_date_num;
      TextView dateNumText = (TextView) rootView.findViewById(id);
      if (dateNumText == null) {
        break missingId;
      }

      id = R.id.tv_date_str;
      TextView dateStrText = (TextView) rootView.findViewById(id);
      if (dateStrText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new AqiDateBinding((LinearLayout) rootView, aqiLevelText, aqiNumText, dateNumText,
          dateStrText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
