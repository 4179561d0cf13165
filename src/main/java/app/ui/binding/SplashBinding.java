/*
 * Data binding for a splash layout that maps the root and five id'd views into
 * ContentMainBinding's fields and holds no variables. One dirty-flag field, guarded by
 * synchronizing on this, tracks pending work: it starts with every bit set, invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it so hasPendingBindings turns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public class SplashBinding extends ContentMainBinding {
	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	@androidx.annotation.Nullable
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		// Values are slot indices in the array from mapBindings; slot 0 holds the root, so indices
		// start at 1 and the array has 6 slots.
		viewsWithIds.put(R.id.layout_Animation, 1);
		viewsWithIds.put(R.id.view_SplashLogo, 2);
		viewsWithIds.put(R.id.view_AdContent, 3);
		viewsWithIds.put(R.id.view_AdContent2, 4);
		viewsWithIds.put(R.id.id_logo, 5);
	}

	public SplashBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
	}

	private SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots match the superclass parameters by position, not index order, so these casts must
		// stay in step with the ids registered above.
		super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[2]);
		this.footerLayout.setTag((Object) null);
		// Records this binding as the root view's tag.
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object variable) {
		// Reports every id as accepted without storing anything.
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
