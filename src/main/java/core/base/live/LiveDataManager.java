/*
 * Observes several LiveData with one LifecycleOwner and records a remover for each, so clear
 * detaches all of them and empties the list.
 */
package core.base.live;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 以同一个LifecycleOwner观察多个LiveData，可一次全部解除
 */
public class LiveDataManager {

    private final LifecycleOwner owner;
    private final List<Runnable> removers = new ArrayList<>();

    public LiveDataManager(LifecycleOwner owner) {
        this.owner = owner;
    }

    public <T> void observe(LiveData<T> liveData, Observer<? super T> observer) {
        liveData.observe(owner, observer);
        // The owner still removes observers when destroyed; clear detaches them earlier.
        removers.add(() -> liveData.removeObserver(observer));
    }

    public void clear() {
        for (Runnable remover : removers) {
            remover.run();
        }
        removers.clear();
    }
}
