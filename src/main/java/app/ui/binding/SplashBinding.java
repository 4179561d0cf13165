package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public class SplashBinding extends ContentMainBinding {
	@a.b.h0
	private static final ViewDataBinding.j_2 includedLayouts = null;
	@a.b.h0
	private static final SparseIntArray viewsWithIds = new SparseIntArray();
	private long mDirtyFlags = -1L;

	static {
		viewsWithIds.put(R.id.layout_Animation, 1);
		viewsWithIds.put(R.id.view_SplashLogo, 2);
		viewsWithIds.put(R.id.view_AdContent, 3);
		viewsWithIds.put(R.id.view_AdContent2, 4);
		viewsWithIds.put(R.id.id_logo, 5);
	}

	public SplashBinding(@a.b.h0 a.m.k_2 bindingComponent, @a.b.g0 View root) {
		this(bindingComponent, root, ViewDataBinding.X(bindingComponent, root, 6, includedLayouts, viewsWithIds));
	}

	private SplashBinding(a.m.k_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (ImageView) bindings[2]);
		this.bottomLayout.setTag((Object) null);
		this.y0(root);
		this.U();
	}

	@Override
	public boolean S() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void U() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.m0();
	}

	@Override
	public boolean R0(int localFieldId, @a.b.h0 Object variable) {
		return true;
	}

	@Override
	public boolean Z(int localFieldId, Object variable, int fieldId) {
		return false;
	}

	@Override
	public void m() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
}
