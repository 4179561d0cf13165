/*
 * Wraps an inflated settings layout whose root is a LinearLayout, keeping direct references to its
 * action bar view and its RecyclerView. Both inflate overloads end in bind, which is also the
 * entry point for a tree inflated elsewhere. bind looks up each required child by ID and throws if
 * one is absent, and since the constructor is private and only bind calls it, the public fields
 * are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.model.ActionBarView;

import com.arthandroidog.projects.precise.R;

/**
 * A view binding class for layout/appl_xaadl.xml
 */
public final class SettingsRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarView settingsActionBarView;

  @NonNull
  public final RecyclerView recyclerView;

  private SettingsRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarView settingsActionBarView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.settingsActionBarView = settingsActionBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout root rather than the
    // parent; attaching is then done separately, so bind receives the root either way.
    View root = inflater.inflate(R.layout.appl_xaadl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRecyclerBinding bind(@NonNull View rootView) {

    // The action bar is checked before the RecyclerView, so when both are missing only the action
    // bar's resource name appears in the exception.
    int id = R.id.settings_action_bar_view;
    ActionBarView settingsActionBarView = rootView.findViewById(id);
    if (settingsActionBarView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.view_RecyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; any other root type throws
    // ClassCastException here.
    return new SettingsRecyclerBinding((LinearLayout) rootView, settingsActionBarView,
            recyclerView);
  }
}
