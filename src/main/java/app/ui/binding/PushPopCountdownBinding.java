/*
 * Binds a layout that has no variables or expressions. It maps the root and four id-tagged child
 * views, then hands the four children to QuadPanelBinding. A single dirty flag tells the data
 * binding runtime whether a rebind is pending. The constructor maps the views and calls
 * invalidateAll to schedule a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public class PushPopCountdownBinding extends QuadPanelBinding  {
@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds;
static {
// Each id maps to the slot that mapBindings fills in its result array. Slot 0 holds the root, so 5
// slots are allocated below.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.fl_push_pop_content, 1);
sViewsWithIds.put(R.id.fl_push_pop_ad, 2);
sViewsWithIds.put(R.id.iv_close, 3);
sViewsWithIds.put(R.id.view_Countdown, 4);
}
/**
 * Every bit is set at start. invalidateAll lowers the flag to 1 and executeBindings lowers it to
 * 0, and any nonzero value counts as pending.
 */
private long mDirtyFlags = -1L;
// views
@androidx.annotation.NonNull
private final ConstraintLayout rootLayout;

public PushPopCountdownBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
sIncludes, sViewsWithIds));
}
private PushPopCountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slots are passed in the order 2, 1, 3, 4, not ascending, so each cast must match the view type
// registered at that slot's id.
super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1],
(ImageView) bindings[3], (TextView) bindings[4]);
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
}
@Override
public void executeBindings() {
synchronized(this) {
mDirtyFlags = 0L;
}
}
@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}
@Override
public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 1L;
}
requestRebind();
}
@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
boolean variableSet = true;
    return variableSet;
}

@Override
public boolean onFieldChange(
    int index, Object localFieldObj, int fieldId) {
    switch (index) {
        default:
        return false;
    }
}
}
