/*
 * Binds a layout made of a constraint-layout root, a recycler view, a gradient view and an action
 * bar, and hands those views to the parent row binding. It declares no variables, so rebinding
 * only tracks a dirty flag. Construction marks a rebind as pending through invalidateAll, and
 * executeBindings clears that flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.model.ActionBarView;
import app.drarilin.model.GradientView;

import com.arthandroidog.projects.precise.R;

public class AqiPanelBinding2 extends RecyclerRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
    // root, so the four slots match NUM_VIEWS.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rv_aqi, 1);
    viewsWithIds.put(R.id.simple_gradient_view, 2);
    viewsWithIds.put(R.id.aqi_action_bar, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Number of Views
  private static final int NUM_VIEWS = 4;
  @Override
  public void executeBindings() {

    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  public AqiPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, NUM_VIEWS, includedLayouts, viewsWithIds));
  }
  private AqiPanelBinding2(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (ActionBarView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (GradientView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    // invalidateAll sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true
    // until executeBindings runs.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored, and true is returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1. Every read
   * and write holds the lock on this.
   */
  private long dirtyFlags = 0xffffffffffffffffL;
}
