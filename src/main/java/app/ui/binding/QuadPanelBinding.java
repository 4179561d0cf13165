/*
 * Declares the data-binding holder for the appl_xaadq layout, exposing two FrameLayout panels, an
 * ImageView and a TextView as public fields. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a component use
 * DataBindingUtil's default component. The result is cast to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public abstract class QuadPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses hand the component, root and field count to ViewDataBinding and supply the four
   * views already found in the layout.
   */
  public QuadPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftPanel, FrameLayout rightPanel, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static QuadPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuadPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from appl_xaadq.
    return (QuadPanelBinding)ViewDataBinding.bind(component, view, R.layout.appl_xaadq);
  }

  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes, this passes attachToParent straight to the library, which
    // attaches the view itself.
    return (QuadPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadq, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QuadPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached and gets no layout params from a container.
    return (QuadPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadq, null, false, component);
  }
}
