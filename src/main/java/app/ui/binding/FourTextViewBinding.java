/*
 * Holds typed references to four text views from one layout resource and creates them through the
 * data binding runtime. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout, and each bind overload ends in ViewDataBinding.bind. The variants without a
 * component argument fill in DataBindingUtil's default component before delegating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

/**
 * Declared abstract, so inflate and bind return whatever object the data binding runtime builds
 * for this layout, cast to this type; a mismatch would surface as a ClassCastException at the
 * cast.
 */
public abstract class FourTextViewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText, secondText, thirdText, fourthText;
    
    /**
     * Hands the root view and local field count to the base class, then stores the four views,
     * which the caller must supply as non-null.
     */
    public FourTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView firstText,
                                 TextView secondText,
                                 TextView thirdText,
                                 TextView fourthText
                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    @androidx.annotation.NonNull
    public static FourTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the resulting view is detached and receives no layout
        // parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @androidx.annotation.NonNull
    public static FourTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable Object component) {
        // A null root together with false means the inflated view is neither attached nor given
        // parent layout parameters.
        return (FourTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaakd,
                null, false, component);
    }
    @androidx.annotation.NonNull
    public static FourTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FourTextViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        // Root and attachToRoot reach the inflater unchanged; when attachToRoot is true the
        // inflated view is added to root.
        return (FourTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appl_xaakd,
                root, attachToRoot, component);
    }
    public static FourTextViewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FourTextViewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view that already exists, which must have been inflated from this same layout.
        return (FourTextViewBinding) ViewDataBinding.bind(component, view, R.layout.appl_xaakd);
    }
}
