/*
 * Lets a BaseActivity act as a ViewModelProvider: view models come from the activity's
 * getViewModelAtActivity. The activity itself is returned as the owner for both getStoreOwner and
 * the default getOwner.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import app.drarilin.model.BaseActivity;

public class ActivityViewModelProvider implements ViewModelProvider {

    private final BaseActivity<?> activity;

    public ActivityViewModelProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return activity.getViewModelAtActivity(modelClass);
    }

    @Override
    public LifecycleOwner getStoreOwner() {
        return activity;
    }
}
