/*
 * Holds typed references to the views of one data-bound layout and offers static factories that
 * either wrap an already inflated view or inflate that layout. Every factory ends in a
 * ViewDataBinding call keyed by the same layout resource and casts the result to this type. The
 * shorter overloads pass DataBindingUtil's default component to their "With" counterparts. The
 * class is abstract, so a subclass supplies the constructor arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarilin.model.ClickableView;
import app.core.model.LoadingAnimationView;

import com.arthandroidog.projects.precise.R;

public abstract class AppScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout constraintPanelOne;

  @NonNull
  public final ClickableView itemViewOne;

  @NonNull
  public final ClickableView itemViewTwo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout constraintPanelTwo;

  @NonNull
  public final ClickableView itemViewThree;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LoadingAnimationView toolbarView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView footerText;

  /**
   * The binding component, root and local field count go to ViewDataBinding first; each view
   * reference is then stored once in a final field and never reassigned.
   */
  public AppScreenBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, LinearLayout linearContainer, ConstraintLayout constraintPanelOne, ClickableView itemViewOne, ClickableView itemViewTwo, View dividerView, ConstraintLayout constraintPanelTwo, ClickableView itemViewThree, ImageView imageView, TextView titleText, LoadingAnimationView toolbarView, RecyclerView recyclerList, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.constraintPanelOne = constraintPanelOne;
    this.itemViewOne = itemViewOne;
    this.itemViewTwo = itemViewTwo;
    this.dividerView = dividerView;
    this.constraintPanelTwo = constraintPanelTwo;
    this.itemViewThree = itemViewThree;
    this.imageView = imageView;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
    this.recyclerList = recyclerList;
    this.footerText = footerText;
  }

  /**
   * Same as bindWith with the default component, so callers need not pick one.
   */
  public static AppScreenBinding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppScreenBinding bindWith(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes that layout maps to this binding type.
    return (AppScreenBinding)ViewDataBinding.bind(component, view, R.layout.appl_xaadc);
  }

  @NonNull
  
  public static AppScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent by way of inflateWith with the default component.
    return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  public static AppScreenBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent and attach flag through unchanged, adding only the default component.
    return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppScreenBinding inflateAttachedWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Whether the new root joins the parent is decided inside inflateInternal from attachToParent.
    return (AppScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadc, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AppScreenBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root is not added to any hierarchy, so the
    // caller must add it.
    return (AppScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadc, null, false, component);
  }

}
