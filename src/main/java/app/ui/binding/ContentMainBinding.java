/*
 * Gives typed access to the views of layout appl_xaadr through data binding, holding six view
 * references that stay fixed once the constructor stores them. The overloads without a component
 * argument fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, which builds the binding registered for that
 * layout, and the result is cast to this abstract type. Callers therefore get a subclass instance
 * whose fields already point into the inflated or bound view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout sideFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final ImageView trademarkImageView;

  /**
   * Receives views already located in the layout. _bindingComponent, _root and _localFieldCount go
   * to ViewDataBinding unchanged.
   */
  public ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrame, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      FrameLayout sideFrame, FrameLayout topFrame, ImageView trademarkImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrame = bottomFrame;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.sideFrame = sideFrame;
    this.topFrame = topFrame;
    this.trademarkImageView = trademarkImageView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding ViewDataBinding builds for appl_xaadr extends this
    // class.
    return (ContentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag leave the new view detached, for the caller to add to a
    // parent later.
    return (ContentMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadr, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one. The cast needs that view to
    // come from appl_xaadr.
    return (ContentMainBinding)ViewDataBinding.bind(component, view, R.layout.appl_xaadr);
  }
}
