/*
 * Exposes the views of the appl_xaadk layout as final fields, and offers static factories that
 * either inflate that layout or bind a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. The
 * overloads without a binding component fill in DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so the fields never change once an instance
 * exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drarilin.model.FooterView;
import app.common.model.ActionBarView;
import app.drarilin.model.TrendChartView;

import com.arthandroidog.projects.precise.R;

/**
 * Data binding for the appl_xaadk layout.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    /**
     * The custom views of the layout, held as the model types it declares; each is annotated
     * non-null and set once in the constructor.
     */
    @NonNull
    public final FooterView footer;
    @NonNull
    public final TrendChartView header;
    @NonNull
    public final ActionBarView toolbar;

    /**
     * Plain text views of the layout; none is looked up here, since each arrives through the
     * constructor.
     */
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textBody;
    @NonNull
    public final TextView textCaption;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textAuthor;
    @NonNull
    public final TextView textLink;
    @NonNull
    public final TextView textNote;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textExtra;

    /**
     * Parameters come in a different order from the field declarations, and all thirteen TextView
     * parameters share one type, so a view passed in the wrong position would still compile and
     * land in the wrong field.
     */
    public ScreenBinding(Object bindingComponent, View root, int localFieldCount,
                         ActionBarView toolbar, TrendChartView header,
                         FooterView footer,
                         TextView textTitle, TextView textSubtitle, TextView textBody,
                         TextView textCaption, TextView textHint, TextView textStatus,
                         TextView textCount, TextView textDate, TextView textAuthor,
                         TextView textLink, TextView textNote, TextView textError,
                         TextView textExtra) {
        // ViewDataBinding receives the binding component, the root view and the count of observed
        // local fields; Java requires this call before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.header = header;
        this.footer = footer;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textBody = textBody;
        this.textCaption = textCaption;
        this.textHint = textHint;
        this.textStatus = textStatus;
        this.textCount = textCount;
        this.textDate = textDate;
        this.textAuthor = textAuthor;
        this.textLink = textLink;
        this.textNote = textNote;
        this.textError = textError;
        this.textExtra = textExtra;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form, using the default binding component from
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent,
                                        @Nullable Object bindingComponent) {
        // The layout is inflated into parent, which is attached to only when attachToParent is
        // true, and the binding created for it is returned typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadk, parent, attachToParent,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        // A null parent and false keep the new root detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaadk, null, false,
                bindingComponent);
    }

    public static ScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding that is narrowed here, so the view should
        // be the root of an appl_xaadk layout for the cast to hold.
        return (ScreenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.appl_xaadk);
    }
}
