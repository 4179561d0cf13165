/*
 * Binds a WeatherDetailViewModel to a header text view, a tab list and a tab indicator in both
 * directions. Changes to the model's currentIndex, subtitle, tabs and hasWarning set dirty bits
 * through onFieldChange. When the rebind runs, executeBindings snapshots and clears those bits,
 * reads only the fields whose bits are set, and pushes each value to its views. Two inverse
 * listeners carry the user's tab changes back into currentIndex, which then flows out to both the
 * list and the indicator, keeping them in step. Every read and write of dirtyFlags is guarded by
 * synchronized(this).
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.drarilin.model.ClickableView;
import app.drarilin.model.ListWidget;
import app.common.widget.TabIndicator;

import app.weather.detail.WeatherDetailViewModel;

import com.third.party.tts.R;

import java.util.List;

public class TabsBinding extends BaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The list view calls this when its selected index changes; the constructor shows what it
     * writes, and executeBindings installs it only on a full rebind.
     */
    private InverseBindingListener tabCountCallback;
    /**
     * Counterpart of tabCountCallback for the indicator view, installed at the same time.
     */
    private InverseBindingListener tabIndexCallback;
    // Bits 0x1-0x8: observable fields, 0x10: view model, 0x20: full rebind; 0x40/0x80 record the warning state
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public TabsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the root and its 4 bound views into an array. Slot 0 becomes
        // rootLayout, and slots 2, 3 and 1 are passed in that order to the base class's view
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private TabsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 4, (ClickableView) bindings[2], (ListWidget) bindings[3], (TabIndicator) bindings[1]);
        this.tabCountCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the list's index into the model's currentIndex. When the value changes,
                // that field fires onFieldChange for field 0, and the next executeBindings moves
                // the indicator to the same index. Without a model or an index field this does
                // nothing.
                final int index = ListWidget.getCurrentIndex(TabsBinding.this.listView);
                final WeatherDetailViewModel listener = TabsBinding.this.listener;
                final ObservableInt observableInt = (listener != null) ? listener.currentIndex : null;
                if (observableInt != null) {
                    observableInt.set(index);
                }
            }
        };
        this.tabIndexCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Both callbacks write the same ObservableInt, so whichever view the user changes
                // ends up driving the other.
                final int index = TabIndicator.getCurrentIndex(TabsBinding.this.footerView);
                final WeatherDetailViewModel listener = TabsBinding.this.listener;
                final ObservableInt observableInt = (listener != null) ? listener.currentIndex : null;
                if (observableInt != null) {
                    observableInt.set(index);
                }
            }
        };
        // Every bit stays set until invalidateAll below narrows the flags to the full-rebind bit
        // 0x20. That bit makes the first executeBindings read every field and install the inverse
        // listeners.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Child view tags are cleared before setRootTag ties the root view to this binding.
        this.rootLayout.setTag((Object) null);
        this.headerView.setTag((Object) null);
        this.listView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Field 3 (hasWarning) maps to bit 0x8. As in the other three handlers, only a change id of 0
     * marks the field dirty and returns true; any other id is ignored and returns false.
     */
    private boolean onChangeBooleanField(final ObservableBoolean observableBoolean, final int second) {
        if (second == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 (currentIndex) maps to bit 0x1.
     */
    private boolean onChangeIntField(final ObservableInt observableInt, final int second) {
        if (second == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 (tabs) maps to bit 0x4.
     */
    private boolean onChangeTabsField(final ObservableField<List<ListWidget.Tab>> observableField, final int second) {
        if (second == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 (subtitle) maps to bit 0x2.
     */
    private boolean onChangeTitleField(final ObservableField<String> observableField, final int second) {
        if (second == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int id, @Nullable final Object o) {
        // Variable id 1 is the only one this binding accepts; any other id returns false, so the
        // caller can tell it was not handled.
        if (1 == id) {
            this.setListener((WeatherDetailViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings, which resets the flags to 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending field bits are dropped. That loses
            // nothing, because 0x20 is in every mask executeBindings tests and every view is
            // refreshed anyway.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int second) {
        // n is the local field id passed to updateRegistration in executeBindings: 0 currentIndex,
        // 1 subtitle, 2 tabs, 3 hasWarning.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                return this.onChangeBooleanField((ObservableBoolean) o, second);
            }
            case 2: {
                return this.onChangeTabsField((ObservableField<List<ListWidget.Tab>>) o, second);
            }
            case 1: {
                return this.onChangeTitleField((ObservableField<String>) o, second);
            }
            case 0: {
                return this.onChangeIntField((ObservableInt) o, second);
            }
        }
    }

    @Override
    public void setListener(@Nullable final WeatherDetailViewModel listener) {
        // Bit 0x10 is in every per-field mask, so the next executeBindings re-reads and
        // re-registers all four fields of the new model. With a null model, each field is
        // unregistered and its views are reset to null or 0.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int value = 0;
        long l = 0L;
        Drawable drawable = null;
        String s = null;
        List<ListWidget.Tab> list = null;
        synchronized (this) {
            // Snapshotting and clearing under the lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WeatherDetailViewModel listener = this.listener;
        readDone:
        {
            readModel:
            {
                // With no bit of 0x3F set, nothing is read, and since every mask below lies inside
                // 0x3F, no view is touched either.
                if ((0x3FL & dirtyFlags) == 0x0L) {
                    break readModel;
                }
                readIndex:
                {
                    // Each read block runs only when its field bit, the model bit 0x10 or the
                    // full-rebind bit 0x20 is set. For example, a subtitle change alone gives
                    // flags 0x2, so only the subtitle block runs and only setText is called below.
                    if ((dirtyFlags & 0x31L) == 0x0L) {
                        break readIndex;
                    }
                    ObservableInt currentIndex;
                    if (listener != null) {
                        currentIndex = listener.currentIndex;
                    }
                    else {
                        currentIndex = null;
                    }
                    // Registering the current object, possibly null, moves the change listener to
                    // this model's field, so a replaced model's old field no longer marks this
                    // binding dirty.
                    this.updateRegistration(0, currentIndex);
                    if (currentIndex != null) {
                        value = currentIndex.get();
                    }
                }
                readSubtitle:
                {
                    if ((dirtyFlags & 0x32L) == 0x0L) {
                        break readSubtitle;
                    }
                    ObservableField<String> subtitle;
                    if (listener != null) {
                        subtitle = listener.subtitle;
                    }
                    else {
                        subtitle = null;
                    }
                    this.updateRegistration(1, subtitle);
                    if (subtitle != null) {
                        s = (String) subtitle.get();
                    }
                }
                readTabs:
                {
                    if ((dirtyFlags & 0x34L) == 0x0L) {
                        break readTabs;
                    }
                    ObservableField<List<ListWidget.Tab>> tabs;
                    if (listener != null) {
                        tabs = listener.tabs;
                    }
                    else {
                        tabs = null;
                    }
                    this.updateRegistration(2, tabs);
                    if (tabs != null) {
                        list = (List<ListWidget.Tab>) tabs.get();
                    }
                }
                int warning = 0;
                readWarning:
                {
                    if ((dirtyFlags & 0x38L) == 0x0L) {
                        break readWarning;
                    }
                    ObservableBoolean warningVisible;
                    if (listener != null) {
                        warningVisible = listener.hasWarning;
                    }
                    else {
                        warningVisible = null;
                    }
                    this.updateRegistration(3, warningVisible);
                    if (warningVisible != null) {
                        // A null hasWarning leaves warning at 0, which is treated the same as
                        // false.
                        warning = (warningVisible.get() ? 1 : 0);
                    }
                    // Records the branch taken in bit 0x80 (warning) or 0x40 (no warning) of the
                    // local copy only; no test below reads these bits.
                    if ((dirtyFlags & 0x38L) != 0x0L) {
                        long warningFlag;
                        if (warning != 0) {
                            warningFlag = 128L;
                        }
                        else {
                            warningFlag = 64L;
                        }
                        dirtyFlags |= warningFlag;
                    }
                    // Without a warning, drawable stays null, so setDrawableStart below removes
                    // any previous start icon.
                    if (warning != 0) {
                        final Context context = this.headerView.getContext();
                        final int local_withe = R.drawable.ic_local_withe;
                        drawable = AppCompatResources.getDrawable(context, local_withe);
                    }
                    l = 0L;
                    break readDone;
                }
                l = 0L;
                break readDone;
            }
            final List<ListWidget.Tab> noTabs = null;
            l = 0L;
            s = null;
            value = 0;
            list = noTabs;
        }
        // l is 0 on every path, so each test below just asks whether any bit of its mask is set.
        if ((dirtyFlags & 0x38L) != l) {
            TextViewBindingAdapter.setDrawableStart(this.headerView, drawable);
        }
        if ((dirtyFlags & 0x32L) != l) {
            TextViewBindingAdapter.setText(this.headerView, s);
        }
        if ((dirtyFlags & 0x34L) != l) {
            ListWidget.setTabs(this.listView, list);
        }
        // The same index goes to both views, so the list and the indicator stay aligned.
        if ((dirtyFlags & 0x31L) != l) {
            ListWidget.setCurrentIndex(this.listView, value);
            TabIndicator.setCurrentIndex(this.footerView, value);
        }
        // The inverse listeners are installed only on a full rebind, meaning the initial bind or
        // invalidateAll, not on each field change.
        if ((dirtyFlags & 0x20L) != l) {
            ListWidget.setCurrentIndexListener(this.listView, this.tabCountCallback);
            TabIndicator.setCurrentIndexListener(this.footerView, this.tabIndexCallback);
        }
    }
}
