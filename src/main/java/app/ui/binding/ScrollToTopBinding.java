/*
 * Wraps a view that holds a single required ImageView, found by id in bind. If the image is
 * absent, bind throws a NullPointerException naming the missing id's resource rather than
 * returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.arthandroidog.projects.precise.R;

import java.util.Objects;

public final class ScrollToTopBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final View rootView;

  @androidx.annotation.NonNull
  public final ImageView scrollToTop;

  private ScrollToTopBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull ImageView scrollToTop) {
    this.rootView = rootView;
    this.scrollToTop = scrollToTop;
  }

  @androidx.annotation.NonNull
  public static ScrollToTopBinding bind(@androidx.annotation.NonNull View view) {
    // findViewById searches the view and its descendants, so the view passed in may be the image
    // itself or any ancestor of it.
    ImageView image = (ImageView) view.findViewById(R.id.view_ScrollToTop);
    if (image == null) {
      String resourceName = view.getResources().getResourceName(R.id.view_ScrollToTop);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ScrollToTopBinding(view, image);
  }

  @androidx.annotation.NonNull
  public static ScrollToTopBinding inflateInto(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent. bind therefore searches parent, and
    // the binding's root becomes parent itself, not the inflated layout.
    inflater.inflate(R.layout.appl_xaafb, parent);
    return bind(parent);
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }
}
