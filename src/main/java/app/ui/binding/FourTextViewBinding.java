package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.arthandroidog.projects.precise.R;

public abstract class FourTextViewBinding extends ViewDataBinding {
    @a.b.g0
    public final TextView firstText, secondText, thirdText, fourthText;
    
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
    @a.b.g0
    public static FourTextViewBinding inflate(@a.b.g0 LayoutInflater inflater) {
        return inflate(inflater, a.m.l_2.i());
    }
    
    @Deprecated
    @a.b.g0
    public static FourTextViewBinding inflate(@a.b.g0 LayoutInflater inflater,
                                              @a.b.h0 Object component) {
        return (FourTextViewBinding) ViewDataBinding.T(inflater, R.layout.appl_xaakd,
                null, false, component);
    }
    @a.b.g0
    public static FourTextViewBinding inflate(@a.b.g0 LayoutInflater inflater, @a.b.h0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, a.m.l_2.i());
    }
    @Deprecated
    @a.b.g0
    public static FourTextViewBinding inflate(@a.b.g0 LayoutInflater inflater,
                                              @a.b.h0 ViewGroup root, boolean attachToRoot,
                                              @a.b.h0 Object component) {
        return (FourTextViewBinding) ViewDataBinding.T(inflater, R.layout.appl_xaakd,
                root, attachToRoot, component);
    }
    public static FourTextViewBinding bind(@a.b.g0 View view) {
        return bind(view, a.m.l_2.i());
    }
    @Deprecated
    public static FourTextViewBinding bind(@a.b.g0 View view, @a.b.h0 Object component) {
        return (FourTextViewBinding) ViewDataBinding.j(component, view, R.layout.appl_xaakd);
    }
}
