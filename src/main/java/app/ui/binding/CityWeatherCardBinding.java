package app.ui.binding;

import a.j0.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.third.party.tts.R;

public final class CityWeatherCardBinding implements c_2 {
  @a.b.g0
  private final ConstraintLayout rootView;

  @a.b.g0
  public final FrameLayout layoutContent;

  @a.b.g0
  public final TextView viewArea;

  @a.b.g0
  public final TextView viewCity;

  @a.b.g0
  public final ImageView viewDelete;

  @a.b.g0
  public final ImageView viewDrag;

  @a.b.g0
  public final ImageView viewLocalFlag;

  @a.b.g0
  public final TextView viewWeather;

  private CityWeatherCardBinding(@a.b.g0 ConstraintLayout rootView,
      @a.b.g0 FrameLayout layoutContent, @a.b.g0 TextView viewArea, @a.b.g0 TextView viewCity,
      @a.b.g0 ImageView viewDelete, @a.b.g0 ImageView viewDrag, @a.b.g0 ImageView viewLocalFlag,
      @a.b.g0 TextView viewWeather) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.viewArea = viewArea;
    this.viewCity = viewCity;
    this.viewDelete = viewDelete;
    this.viewDrag = viewDrag;
    this.viewLocalFlag = viewLocalFlag;
    this.viewWeather = viewWeather;
  }

  @Override
  @a.b.g0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @a.b.g0
  public static CityWeatherCardBinding inflate(@a.b.g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @a.b.g0
  public static CityWeatherCardBinding inflate(@a.b.g0 LayoutInflater inflater,
      @a.b.h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaadh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @a.b.g0
  public static CityWeatherCardBinding bind(@a.b.g0 View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_Content;
      FrameLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_Area;
      TextView viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_City;
      TextView viewCity = rootView.findViewById(id);
      if (viewCity == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_Delete;
      ImageView viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_Drag;
      ImageView viewDrag = rootView.findViewById(id);
      if (viewDrag == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_LocalFlag;
      ImageView viewLocalFlag = rootView.findViewById(id);
      if (viewLocalFlag == null) {
        break missingId;
      }

      id = com.arthandroidog.projects.precise.R.id.view_Weather;
      TextView viewWeather = rootView.findViewById(id);
      if (viewWeather == null) {
        break missingId;
      }

      return new CityWeatherCardBinding((ConstraintLayout) rootView, layoutContent, viewArea,
          viewCity, viewDelete, viewDrag, viewLocalFlag, viewWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
