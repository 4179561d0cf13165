/*
 * Provides data-binding access to one layout's header, list and footer views. All three static
 * entry points without a component pass the default data-binding component on to the deprecated
 * overloads. Those overloads hand the layout resource to ViewDataBinding, which inflates or binds
 * the views and returns the binding. The three view references are fixed at construction, so
 * callers read them directly and never look them up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarilin.model.GradientView;
import app.common.model.ActionBarView;

import com.arthandroidog.projects.precise.R;

public abstract class RecyclerRowBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView headerView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final GradientView footerView;

  /**
   * The local field count goes unchanged to ViewDataBinding, and the view references are stored as
   * given, with no null check here.
   */
  public RecyclerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView headerView, RecyclerView listView, GradientView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listView = listView;
    this.footerView = footerView;
  }

  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerRowBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaada, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Supplying a parent lets the root's layout params be resolved against it even when
    // attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaada, parent, attachToParent, component);
  }

  @Deprecated
  public static RecyclerRowBinding bind(@NonNull View rootView, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding produces for this layout is a
    // RecyclerRowBinding.
    return (RecyclerRowBinding)bind(component, rootView, R.layout.appl_xaada);
  }
}
