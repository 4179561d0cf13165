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
@a.b.h0
private static final ViewDataBinding.j_2 sIncludes = null;
@a.b.h0
private static final SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.fl_push_pop_content, 1);
sViewsWithIds.put(R.id.fl_push_pop_ad, 2);
sViewsWithIds.put(R.id.iv_close, 3);
sViewsWithIds.put(R.id.view_Countdown, 4);
}
private long mDirtyFlags = -1L;
// views
@a.b.g0
private final ConstraintLayout rootLayout;

public PushPopCountdownBinding(@a.b.h0 a.m.k_2 bindingComponent, @a.b.g0 View root) {
this(bindingComponent, root, ViewDataBinding.X(bindingComponent, root, 5,
sIncludes, sViewsWithIds));
}
private PushPopCountdownBinding(a.m.k_2 bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0, (FrameLayout) bindings[2], (FrameLayout) bindings[1],
(ImageView) bindings[3], (TextView) bindings[4]);
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
y0(root);
U();
}
@Override
public void m() {
synchronized(this) {
mDirtyFlags = 0L;
}
}
@Override
public boolean S() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}
@Override
public void U() {
synchronized(this) {
mDirtyFlags = 1L;
}
m0();
}
@Override
public boolean R0(int variableId, @a.b.h0 Object variable)  {
boolean variableSet = true;
    return variableSet;
}

@Override
public boolean Z(
    int index, Object localFieldObj, int fieldId) {
    switch (index) {
        default:
        return false;
    }
}
}
