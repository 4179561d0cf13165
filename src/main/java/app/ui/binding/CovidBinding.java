/*
 * Holds typed references to one inflated view tree: a LinearLayout root with three
 * ConstraintLayout containers, a RecyclerView, three TextViews, a background View and an
 * ActionBarView. Callers either use an inflate overload, both of which end in bind, or call bind
 * on an existing tree. bind looks up each child by id and passes them all to the private
 * constructor, so an instance exists only once every child has been found. getRoot then hands back
 * the root for attaching to a window or parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.model.ActionBarView;

import com.arthandroidog.projects.precise.R;

public final class CovidBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardCovid;

  @NonNull
  public final ConstraintLayout covidLayout1;

  @NonNull
  public final ConstraintLayout covidLayout2;

  @NonNull
  public final RecyclerView covidList;

  @NonNull
  public final View background;

  @NonNull
  public final TextView epidemicTitle;

  @NonNull
  public final TextView lookMoreText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private CovidBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardCovid,
      @NonNull ConstraintLayout covidLayout1, @NonNull ConstraintLayout covidLayout2,
      @NonNull RecyclerView covidList, @NonNull TextView epidemicTitle, @NonNull TextView lookMoreText,
      @NonNull TextView updateTimeText, @NonNull View background, @NonNull ActionBarView actionBar) {
    this.rootView = rootView;
    this.cardCovid = cardCovid;
    this.covidLayout1 = covidLayout1;
    this.covidLayout2 = covidLayout2;
    this.covidList = covidList;
    this.epidemicTitle = epidemicTitle;
    this.lookMoreText = lookMoreText;
    this.updateTimeText = updateTimeText;
    this.background = background;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CovidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CovidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.appl_xaadi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CovidBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, while id still
    // holds the id that failed. For example, with both rv_covid and tv_look_more absent, the
    // message names rv_covid, which is checked first.
    missingId: {
      id = R.id.cl_card_covid;
      ConstraintLayout cardCovid = rootView.findViewById(id);
      if (cardCovid == null) {
        break missingId;
      }

      id = R.id.cl_covid1;
      ConstraintLayout covidLayout1 = rootView.findViewById(id);
      if (covidLayout1 == null) {
        break missingId;
      }

      id = R.id.cl_covid2;
      ConstraintLayout covidLayout2 = rootView.findViewById(id);
      if (covidLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_covid;
      RecyclerView covidList = rootView.findViewById(id);
      if (covidList == null) {
        break missingId;
      }

      id = R.id.tv_epidemic_situation_china;
      TextView epidemicTitle = rootView.findViewById(id);
      if (epidemicTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView lookMoreText = rootView.findViewById(id);
      if (lookMoreText == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTimeText = rootView.findViewById(id);
      if (updateTimeText == null) {
        break missingId;
      }

      id = R.id.v_bg1;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // This id comes from a different R class than the other ids.
      id = com.third.party.tts.R.id.view_ActionBar;
      ActionBarView actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout, even when every child
      // is present.
      return new CovidBinding((LinearLayout) rootView, cardCovid, covidLayout1, covidLayout2,
          covidList, epidemicTitle, lookMoreText, updateTimeText, background, actionBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
