package app.ui.binding;

import a.b.g0;
import a.b.h0;
import a.j0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arthandroidog.projects.precise.R;

public final class ThreeTextItemBinding implements c_2 {
  @g0
  private final LinearLayout root;

  @g0
  public final TextView numText;

  /**
   * 标题
   */
  @g0
  public final TextView titleText;

  @g0
  public final TextView yesterdayText;

  private ThreeTextItemBinding(@g0 LinearLayout root, @g0 TextView numText,
      @g0 TextView titleText, @g0 TextView yesterdayText) {
    this.root = root;
    this.numText = numText;
    this.titleText = titleText;
    this.yesterdayText = yesterdayText;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return root;
  }

  @g0
  public static ThreeTextItemBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static ThreeTextItemBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appl_xaadj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static ThreeTextItemBinding bind(@g0 View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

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

      return new ThreeTextItemBinding((LinearLayout) rootView, numText, titleText, yesterdayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
