/*
 * Inflates a panel layout with a ConstraintLayout root and exposes a pager, a plain view and two
 * clickable views as final fields. Both inflate overloads end in bind. bind looks up the four
 * children by id in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. The constructor is private, so instances come
 * only from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.drarilin.model.ClickableView;
import app.drarilin.model.WeatherViewPager;

import com.third.party.tts.R;

import androidx.viewbinding.ViewBinding;

public final class WeatherPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeatherViewPager layoutContent;

  @NonNull
  public final View layoutTableLayout;

  @NonNull
  public final ClickableView view15Day;

  @NonNull
  public final ClickableView viewTabWeather;

  private WeatherPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeatherViewPager layoutContent, @NonNull View layoutTableLayout,
      @NonNull ClickableView view15Day, @NonNull ClickableView viewTabWeather) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTableLayout = layoutTableLayout;
    this.view15Day = view15Day;
    this.viewTabWeather = viewTabWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so passing attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaadn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from the imported third-party R class, while the other three come from the
      // precise R class. Each id is stored before its lookup so the error path reports the right
      // name.
      id = R.id.layout_Content;
      WeatherViewPager layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.layout_TableLayout;
      View layoutTableLayout = rootView.findViewById(id);
      if (layoutTableLayout == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_15Day;
      ClickableView view15Day = rootView.findViewById(id);
      if (view15Day == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_TabWeather;
      ClickableView viewTabWeather = rootView.findViewById(id);
      if (viewTabWeather == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a ConstraintLayout
      // or the cast throws.
      return new WeatherPanelBinding((ConstraintLayout) rootView, layoutContent,
          layoutTableLayout, view15Day, viewTabWeather);
    }
    // If view_15Day were missing, id would still hold its value here, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
