/*
 * Hides where view models come from and which lifecycle owner goes with them; getOwner defaults to
 * getStoreOwner.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

public interface ViewModelProvider {
    <T extends ViewModel> T getViewModel(Class<T> modelClass);
    LifecycleOwner getStoreOwner();

    default LifecycleOwner getOwner() {
        return getStoreOwner();
    }
}
