/*
 * Wires the views of one forecast detail screen into a binding object and tracks whether that
 * binding still has work to do. The public constructor has `mapBindings` walk the view tree into a
 * 17-slot array using the id-to-slot table built at class load. The private constructor then hands
 * the typed views to `ScreenBinding` and keeps the root. `mDirtyFlags` is the only state:
 * `invalidateAll` sets it and `executeBindings` clears it. `hasPendingBindings` reads it, with
 * every access made under this instance's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.model.ActionBarView;
import app.drarilin.model.FooterView;
import app.drarilin.model.TrendChartView;

import razerdp.library.R;

public class ForecastDetailBinding extends ScreenBinding {

    /**
     * There are no included layouts, so `mapBindings` receives null here.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each resource id maps to its slot in the array from `mapBindings`. Slot 0 is the root
        // and ids fill slots 1 to 16, so the array size of 17 must be one more than the highest
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_title, 2);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_desc, 3);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.days15_curve_view, 4);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_date1, 5);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_date2, 6);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_date3, 7);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_tem_date4, 8);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_title, 9);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_day, 10);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_desc, 11);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.days15_trend_view, 12);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_date1, 13);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_date2, 14);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_date3, 15);
        sViewsWithIds.put(com.arthandroidog.projects.precise.R.id.tv_rain_date4, 16);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so pending work is reported even before the constructor's
     * `invalidateAll` narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ForecastDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent lifecycleOwner, @androidx.annotation.NonNull View view) {
        this(lifecycleOwner, view, mapBindings(lifecycleOwner, view, 17, sIncludes, sViewsWithIds));
    }

    private ForecastDetailBinding(androidx.databinding.DataBindingComponent lifecycleOwner, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 12
        // comes third, after slots 1 and 4. Each cast fails with ClassCastException if the
        // layout's view at that id is of another type.
        super(lifecycleOwner, view, 0
                , (ActionBarView) objects[1]
                , (TrendChartView) objects[4]
                , (FooterView) objects[12], (TextView) objects[13], (TextView) objects[14], (TextView) objects[15], (TextView) objects[16], (TextView) objects[10]
                , (TextView) objects[11], (TextView) objects[9], (TextView) objects[5], (TextView) objects[6], (TextView) objects[7], (TextView) objects[8]
                , (TextView) objects[3], (TextView) objects[2]);

        // The mapped root comes from slot 0, and its tag is cleared once mapping is done.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Marks the binding dirty at construction, so the first `executeBindings` pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object object) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        // Returning false means no observed field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset and no view values are written, so `hasPendingBindings` is
            // false after one pass.
            mDirtyFlags = 0;
        }
    }
}
