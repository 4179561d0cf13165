/*
 * Acts as the process-wide ViewModel owner, lazily creating one store so getViewModelAtApplication
 * returns the same instance per class to every caller. It initializes AppProvider only in the main
 * process.
 */
package app.drarilin.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Application;

import app.instance.AppProvider;
import base.core.common.binding.ViewModelOwner;
import base.core.util.ProcessUtils;

public class WeatherApplication extends Application implements ViewModelStoreOwner, ViewModelOwner  {

    private ViewModelStore viewModelStore;
    private ViewModelProvider                             viewModelProvider;


    @Override
    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        if(viewModelProvider == null) {
            // Built with this as owner, so ViewModels live in the store from getViewModelStore.
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if(viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app run onCreate too and skip initialization here.
        if (isMainProcess()) {
            AppProvider.Companion.getInstance().initialize();
        }
    }

    public boolean isMainProcess() {
       // True when the current process name equals the package name.
       return this.getPackageName().equals(ProcessUtils.getProcessName(this.getApplicationContext(), android.os.Process.myPid()));
    }
}
