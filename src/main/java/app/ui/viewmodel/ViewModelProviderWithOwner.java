package app.ui.viewmodel;

import a.u.d0;
import a.u.o_2;

import lib.core.binding.layout.ViewModelFactory;

public class ViewModelProviderWithOwner implements ViewModelProvider {

    @Override
    public <T extends d0> T getViewModel(Class<T> modelClass) {
        return viewModelFactory.getViewModelAtActivity(modelClass);
    }

    @Override
    public o_2 getStoreOwner() {
        return storeOwner;
    }

    private final o_2 storeOwner;
    private final ViewModelFactory viewModelFactory;

    public ViewModelProviderWithOwner(o_2 owner, ViewModelFactory viewModelFactory) {
        this.storeOwner = owner;
        this.viewModelFactory = viewModelFactory;
    }
}
