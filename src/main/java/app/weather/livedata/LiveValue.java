/*
 * MutableLiveData that can start empty or with an initial value.
 */
package app.weather.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 可变的LiveData，可带初始值
 */
public class LiveValue<T> extends MutableLiveData<T> {

    public LiveValue() {
        super();
    }

    public LiveValue(T value) {
        super(value);
    }
}
