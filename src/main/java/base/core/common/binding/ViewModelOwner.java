package base.core.common.binding;

import androidx.lifecycle.ViewModel;

/**
 * 应用级ViewModel的持有者
 */
public interface ViewModelOwner {
    <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass);
}
