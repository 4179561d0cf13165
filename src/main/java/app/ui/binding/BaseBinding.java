/*
 * Holds the data-binding state for one layout: the header, list and footer views that a concrete
 * subclass passes in, plus a bindable WeatherDetailViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and the bind overloads attach to
 * a view that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarilin.model.ClickableView;
import app.common.widget.TabIndicator;
import app.drarilin.model.ListWidget;
import app.weather.detail.WeatherDetailViewModel;

import com.arthandroidog.projects.precise.R;

public abstract class BaseBinding extends ViewDataBinding {
  @NonNull
  public final ClickableView headerView;

  @NonNull
  public final ListWidget listView;

  @NonNull
  public final TabIndicator footerView;

  /**
   * Read back by getListener; this class never writes it, so assigning it falls to the subclass's
   * setListener.
   */
  @Bindable
  public WeatherDetailViewModel listener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the three views are stored as given, with
   * no null checks here.
   */
  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableView headerView, ListWidget listView, TabIndicator footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listView = listView;
    this.footerView = footerView;
  }

  public abstract void setListener(@Nullable WeatherDetailViewModel listener);

  @Nullable
  public WeatherDetailViewModel getListener() {
    return listener;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.appl_xaajz, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<BaseBinding>inflateInternal(inflater, R.layout.appl_xaajz, null, false, component);
  }

  public static BaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, so its binding is a
    // BaseBinding.
    return (BaseBinding)bind(component, view, R.layout.appl_xaajz);
  }
}
