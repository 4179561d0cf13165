/*
 * Builds the binding for a city manager screen by pulling its views out of a layout and handing
 * them to the superclass, while tracking a dirty flag for the data binding framework. The public
 * constructor has mapBindings fill an array using viewIndices, and the private constructor casts
 * each slot to its view type and passes them up. No variables are bound, so running the bindings
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarilin.model.ClickableView;
import app.core.model.LoadingAnimationView;

import com.third.party.tts.R;

public class CityManagerBinding extends AppScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndices;
    static {
        viewIndices = new SparseIntArray();
        // Each id is paired with the array slot that mapBindings fills for it, and the private
        // constructor reads slot n back with a matching cast, so renumbering here means changing
        // that cast too; slot 0 is not listed.
        viewIndices.put(R.id.view_ActionBar, 1);
        viewIndices.put(R.id.view_Back, 2);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.view_Editor, 3);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.view_Search, 4);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.layout_GpsRefresh, 5);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.view_GpsRefreshAnimation, 6);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.view_RecyclerView, 7);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.view_Add, 8);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.tv_city_manager_settings, 9);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.tv_city_manager_about_us, 10);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.v_line_vertical, 11);
        viewIndices.put(com.arthandroidog.projects.precise.R.id.fl_city_manager_ad, 12);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CityManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 13 entries, one more than the highest index, 12, in viewIndices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIndices));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a nonzero value marks work as pending, and requestRebind schedules
            // executeBindings, which sets it back to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CityManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must appear in the order the superclass constructor expects its views.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (ClickableView) bindings[10], (ClickableView) bindings[9], (View) bindings[11], (ConstraintLayout) bindings[1], (ClickableView) bindings[8], (ImageView) bindings[2], (TextView) bindings[3], (LoadingAnimationView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[4]);
        this.constraintPanelOne.setTag(null);
        setRootTag(root);
        // Marks everything dirty right away, so a rebind is requested as soon as the binding is
        // built.
        invalidateAll();
    }
}
