/*
 * Holds screen state for night mode and permissions: a LiveData flag for whether two runtime
 * permissions are held, and a LiveData night flag derived from the server clock's hour. startTimer
 * creates a Timer that ticks every second on its own thread and hands an OuterRefreshTask for this
 * view model to the UI thread, where LiveData values may be set. onCleared cancels that timer, so
 * ticks stop once the view model is discarded.
 */
package app.weather.refresh;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import android.Manifest;

import app.core.time.ServerTimeClock;
import app.weather.refresh.permission.PermissionManager;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import lib.utils.ThreadUtils;

public class NightModeViewModel extends ViewModel {

    public static final int DEFAULT_STATE = 0x0;
    public static final int DEFAULT_MODE = 0x0;
    public boolean isRequesting = false;
    public boolean isPending = false;
    public int errorCode = 0x0;
    public boolean isLocked = false;
    public boolean requestAccess = false;
    public int checkCount = 0x0;
    public long lastCheckTime = 0L;
    public long lastUpdateTime = 0L;
    public MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>(false);
    /**
     * Seeded when the view model is built, so observers see the current night state before the
     * first timer tick.
     */
    public MutableLiveData<Boolean> nightMode = new MutableLiveData<>(isNightTime());
    private Timer timer;

    public void refreshPermissionGranted() {
        //检查是否已获得读取手机状态和存储权限
        String[] perms = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below Android 6.0, hasAllPermissions reports true without checking, so this flag is
        // always true there.
        permissionGranted.setValue(PermissionManager.hasAllPermissions(perms));
    }

    public void updateNightMode() {
        Date now = new Date(ServerTimeClock.INSTANCE.getServerTime());
        boolean isNightNow;
        boolean wasNight;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // A missing value counts as day.
        wasNight = nightMode.getValue() != null ? nightMode.getValue() : false;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Night runs from 21:00 through 07:59 by server time in the device's default time zone.
        // Hours 7 and 21 give night; hours 8 and 20 give day.
        if (hour < 8 || hour > 20) {
            isNightNow = true;
        } else {
            isNightNow = false;
        }
        // Writes only on a change, because setValue notifies observers even when the value is
        // unchanged.
        if (isNightNow && !wasNight) {
            nightMode.setValue(true);
        } else if (!isNightNow && wasNight) {
            nightMode.setValue(false);
        }
    }

    public boolean isNightTime() {
        Date now = new Date(ServerTimeClock.INSTANCE.getServerTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour > 20;
    }

    /**
     * Clears only the lock, the request flag and the counter; errorCode, isPending, requestAccess
     * and the timestamps keep their values.
     */
    public void resetState() {
        isLocked = false;
        isRequesting = false;
        checkCount = 0;
    }

    public void startTimer() {
        // Prevents a second Timer from starting. After onCleared nulls the field, a new call
        // starts one again.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // 每秒在主线程检查一次是否进入或离开夜间
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so the work is posted to the
                // main thread. The first run comes one second after start, then once every second.
                ThreadUtils.runOnUiThread(new OuterRefreshTask(NightModeViewModel.this));
            }
        }, 1000, 1000);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
