/*
 * Holds typed references to a layout whose root is a LinearLayout containing a RecyclerView and a
 * title TextView. Both inflate overloads inflate the layout and hand it to bind, which looks up
 * each child by ID and returns a binding only when both are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.arthandroidog.projects.precise.R;

public final class RecyclerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private RecyclerTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below rather than to the inflater; parent still supplies the
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appl_xaakb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if both views are absent, the RecyclerView's ID
    // is named, because id still holds it when the first break fires.
    missingId: {
      id = R.id.view_RecyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.view_RecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.third.party.tts.R.id.view_Title;
      TextView titleView = (TextView) rootView.findViewById(com.third.party.tts.R.id.view_Title);
      if (titleView == null) {
        break missingId;
      }

      return new RecyclerTitleBinding((LinearLayout) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
