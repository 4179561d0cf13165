package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.arthandroidog.projects.precise.R;

import java.util.Objects;

public final class ScrollToTopBinding implements a.j0.c_2 {
  @a.b.g0
  private final View rootView;

  @a.b.g0
  public final ImageView scrollToTop;

  private ScrollToTopBinding(@a.b.g0 View rootView, @a.b.g0 ImageView scrollToTop) {
    this.rootView = rootView;
    this.scrollToTop = scrollToTop;
  }

  @a.b.g0
  public static ScrollToTopBinding bind(@a.b.g0 View view) {
    ImageView image = (ImageView) view.findViewById(R.id.view_ScrollToTop);
    if (image == null) {
      String resourceName = view.getResources().getResourceName(R.id.view_ScrollToTop);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ScrollToTopBinding(view, image);
  }

  @a.b.g0
  public static ScrollToTopBinding inflateInto(@a.b.g0 LayoutInflater inflater,
      @a.b.g0 ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.appl_xaafb, parent);
    return bind(parent);
  }

  @Override
  @a.b.g0
  public View getRoot() {
    return rootView;
  }
}
