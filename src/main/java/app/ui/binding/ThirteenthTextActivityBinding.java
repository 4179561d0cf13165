/*
 * Wraps a view from one layout with a LinearLayout root and a single required TextView. The
 * inflate methods inflate it detached, attach it to parent only on request, and pass it to bind,
 * which finds the TextView or throws a NullPointerException naming its resource.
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

public final class ThirteenthTextActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  private ThirteenthTextActivityBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ThirteenthTextActivityBinding bind(@NonNull View view) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // Breaking out skips the return, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.tv_text;
      TextView textView = view.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ThirteenthTextActivityBinding((LinearLayout) view, textView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ThirteenthTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirteenthTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_fmjjpt19_activity_sxfyug6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
