package app.ui.viewmodel;

import a.u.d0;
import a.u.o_2;

public interface ViewModelProvider {
    <T extends d0> T getViewModel(Class<T> modelClass);
    o_2 getStoreOwner();
}
