package lib.core.binding.layout;

import androidx.lifecycle.ViewModel;

/**
 * 页面级ViewModel的提供者
 */
public interface ViewModelFactory {
    <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass);
}
