/*
 * Binds a layout whose root is a CalendarView holding two required children: a TextView and a
 * ForecastView. inflate builds the view tree detached, adds it to parent when asked, and delegates
 * to bind, which looks the children up in a fixed order and either returns the holder or throws
 * with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.drarilin.model.CalendarView;
import app.drarilin.model.ForecastView;

import com.arthandroidog.projects.precise.R;

public final class WeatherDetailBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ForecastView weatherView;

  private WeatherDetailBinding(@NonNull CalendarView rootView, @NonNull TextView detailText,
      @NonNull ForecastView weatherView) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDetailBinding bind(@NonNull View view) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // Each lookup sets id first, so whichever lookup breaks out leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.view_15DayDetail;
      TextView detailText = view.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only once the TextView was found; if this lookup fails, the message names this
      // second ID, not the first.
      id = R.id.view_HomeWeather15DayView;
      ForecastView weatherView = view.findViewById(id);
      if (weatherView == null) {
        break missingId;
      }

      // The root must be a CalendarView, otherwise this cast throws ClassCastException.
      return new WeatherDetailBinding((CalendarView) view, detailText, weatherView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.appl_xaaek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
