/*
 * Re-notifies observers by setting a MutableLiveData's current value back into it, which must
 * happen on the main thread.
 */
package app.weather.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData工具
 */
public final class LiveDataHelper {

    private LiveDataHelper() {
    }

    /** 值未替换但内容已变化时，通知观察者 */
    public static <T> void notifyChanged(MutableLiveData<T> liveData) {
        liveData.setValue(liveData.getValue());
    }
}
