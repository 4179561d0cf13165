/*
 * Holds typed references to the views of one inflated card layout: a ConstraintLayout root with a
 * FrameLayout content area, three text views and three image views. The inflate overloads build
 * the view tree from a layout resource and pass its root to bind. bind looks up each child by id
 * and fails on the first one not found, so a binding only exists when every view is present.
 * Callers then read the public final fields, which never change after construction.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.third.party.tts.R;

public final class CityWeatherCardBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout layoutContent;

  @androidx.annotation.NonNull
  public final TextView viewArea;

  @androidx.annotation.NonNull
  public final TextView viewCity;

  @androidx.annotation.NonNull
  public final ImageView viewDelete;

  @androidx.annotation.NonNull
  public final ImageView viewDrag;

  @androidx.annotation.NonNull
  public final ImageView viewLocalFlag;

  @androidx.annotation.NonNull
  public final TextView viewWeather;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private CityWeatherCardBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FrameLayout layoutContent, @androidx.annotation.NonNull TextView viewArea, @androidx.annotation.NonNull TextView viewCity,
      @androidx.annotation.NonNull ImageView viewDelete, @androidx.annotation.NonNull ImageView viewDrag, @androidx.annotation.NonNull ImageView viewLocalFlag,
      @androidx.annotation.NonNull TextView viewWeather) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CityWeatherCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CityWeatherCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(com.arthandroidog.projects.precise.R.layout.appl_xaadh, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CityWeatherCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the failing id; for example, a missing view_City leaves that id set and the message
    // names it. The only normal exit is the return at the end.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CityWeatherCardBinding((ConstraintLayout) rootView, layoutContent, viewArea,
          viewCity, viewDelete, viewDrag, viewLocalFlag, viewWeather);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
