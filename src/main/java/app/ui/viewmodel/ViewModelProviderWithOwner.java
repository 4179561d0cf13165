/*
 * Pairs a lifecycle owner passed in by the caller with a ViewModelFactory. View models come from
 * the factory's getViewModelAtActivity, while getStoreOwner, and so the default getOwner, return
 * the owner that was passed in. The two need not be the same object.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import lib.core.binding.layout.ViewModelFactory;

public class ViewModelProviderWithOwner implements ViewModelProvider {

    @Override
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return viewModelFactory.getViewModelAtActivity(modelClass);
    }

    @Override
    public LifecycleOwner getStoreOwner() {
        return storeOwner;
    }

    private final LifecycleOwner storeOwner;
    private final ViewModelFactory viewModelFactory;

    public ViewModelProviderWithOwner(LifecycleOwner owner, ViewModelFactory viewModelFactory) {
        this.storeOwner = owner;
        this.viewModelFactory = viewModelFactory;
    }
}
