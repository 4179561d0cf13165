package app.ui.viewmodel;

import a.u.d0;
import a.u.o_2;

import app.drarilin.model.BaseActivity;

public class ActivityViewModelProvider implements ViewModelProvider {

    private final BaseActivity activity;

    public ActivityViewModelProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends d0> T getViewModel(Class<T> modelClass) {
        return activity.getViewModelAtActivity(modelClass);
    }

    @Override
    public o_2 getStoreOwner() {
        return activity;
    }
}
