/*
 * Gives typed access to the TextView with id tv_text inside a layout whose root is a LinearLayout.
 * inflate builds the layout and passes it to bind. bind looks the TextView up once and keeps it in
 * a final field, so later code need not search the view tree again.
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

/**
 * A view binding implementation for {@link R.layout#jzsktq_com_jzsktq_rzlgbc2_activity_ljlrpg6 jzsktq_com_jzsktq_rzlgbc2_activity_ljlrpg6}.
 * Avoids need for {@link android.view.View#findViewById(int)}.
 */
public final class TextRowBindingSeven implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  private TextRowBindingSeven(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextRowBindingSeven inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRowBindingSeven inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.jzsktq_com_jzsktq_rzlgbc2_activity_ljlrpg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRowBindingSeven bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to a single error path, which reports the
    // id held in id.
    missingId: {
      id = R.id.tv_text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a LinearLayout throws
      // ClassCastException.
      return new TextRowBindingSeven((LinearLayout) rootView, textView);
    }
    // Turns the numeric id into its resource name, in the form package:id/tv_text, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
