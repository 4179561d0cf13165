/*
 * Base activity that builds its content view through ViewBinder, collects listeners for activity
 * results and wraps runtime permission requests. onCreate creates the PermissionManager first,
 * because onRequestPermissionsResult forwards to it. It then runs the initActivityResults hook and
 * sets the view. Each result from onActivityResult is sent to every registered callback. The
 * permission helpers build on each other: requestPermissions reports all-granted or not,
 * checkPermissions adds a pre-check, an onRequest hook and a settings-page fallback, and
 * checkPermission and runWithPermissions adapt plain Action callbacks to them.
 */
package app.drarilin.model;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.binding.layout.ViewBinder;
import app.task.chain.Task;
import app.weather.refresh.permission.PermissionManager;
import app.weather.refresh.permission.PermissionResult;
import base.core.common.binding.ViewModelOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lib.base.util.IntentUtils;
import lib.common.utils.callback.Action3;
import lib.utils.function.Action;

/**
 * 页面基类：布局来自@LayoutRes，提供ViewModel、页面结果回调、权限请求
 */
public class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    /**
     * All three registration methods append here. Every entry receives every result, whatever its
     * requestCode, so each callback must check the request code itself.
     */
    private final List<Action3<Integer, Integer, Intent>> resultCallbacks = new ArrayList<>();
    private PermissionManager permissionManager;
    private WindowLock windowLock;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionManager = new PermissionManager(this);
        // Subclasses override this hook; it runs before the content view is set.
        initActivityResults();
        View content = ViewBinder.INSTANCE.createView(this, getLayoutInflater(), null);
        // When ViewBinder returns no view, nothing is set here and a subclass must set its own
        // content view.
        if (content != null) {
            setContentView(content);
        }
    }

    public void initActivityResults() {
    }

    public void runPaddingLoops() {
    }

    public void runPaddingLoop() {
    }

    public void runFillerLoop() {
    }

    public void runIdleLoop() {
    }

    public void onTaskFinished() {
    }

    public <T extends ViewModel> T getViewModelAtActivity(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    public <T extends ViewModel> T getViewModelAtApplication(Class<T> modelClass) {
        // Casts the Application, so the app's Application class must implement ViewModelOwner or
        // this throws ClassCastException.
        return ((ViewModelOwner) getApplication()).getViewModelAtApplication(modelClass);
    }

    public Context getContext() {
        return this;
    }

    public Context activityContext() {
        return this;
    }

    public BaseActivity<B> getBaseActivity() {
        return this;
    }

    /**
     * Created on first access and then reused for the life of the activity.
     */
    public WindowLock getWindowLock() {
        if (windowLock == null) {
            windowLock = new WindowLock();
        }
        return windowLock;
    }

    public void setOnActivityResultListener(Action3<Integer, Integer, Intent> callback) {
        resultCallbacks.add(callback);
    }

    public void addResultCallback(Action3<Integer, Integer, Intent> callback) {
        resultCallbacks.add(callback);
    }

    public void setActivityResultCallback(Action3<Integer, Integer, Intent> callback) {
        resultCallbacks.add(callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Iterates over a copy, so a callback that registers another callback during dispatch does
        // not break the loop. The new callback only sees later results.
        for (Action3<Integer, Integer, Intent> callback : new ArrayList<>(resultCallbacks)) {
            callback.call(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the PermissionManager match the result to the request it created.
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static boolean hasPermission(String permission) {
        return PermissionManager.isGranted(permission);
    }

    public static boolean hasPermissions(String... permissions) {
        return PermissionManager.hasAllPermissions(permissions);
    }

    /** 请求权限：全部授予时onGranted，否则onDenied */
    public void requestPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied, String... permissions) {
        // The callback gets the results for all requested permissions; a single refusal sends
        // control to onDenied.
        Task.of(permissionManager.createRequest(permissions).setCallback(results -> {
            if (PermissionResult.allGranted(results)) {
                onGranted.invoke();
            } else {
                onDenied.invoke();
            }
        })).start();
    }

    /**
     * 已有权限时返回true；否则先onRequest再请求，授予时onGranted，拒绝时onDenied，
     * 被永久拒绝时打开设置页（返回时以requestCode回调页面结果）
     */
    public boolean checkPermissions(Function0<Unit> onGranted, Function0<Unit> onDenied, Function0<Unit> onRequest,
                                    int requestCode, String... permissions) {
        // When everything is already granted, this returns true without calling onGranted, so the
        // caller must run the granted path itself.
        if (hasPermissions(permissions)) {
            return true;
        }
        onRequest.invoke();
        requestPermissions(onGranted, () -> {
            onDenied.invoke();
            // Permanently denied permissions cannot be asked for again, so the app settings page
            // opens instead. Its result comes back through onActivityResult with the given
            // requestCode and reaches the registered result callbacks.
            if (PermissionManager.isPermanentlyDenied(this, permissions)) {
                startActivityForResult(IntentUtils.getSettingsIntent(getPackageName()), requestCode);
            }
            return Unit.INSTANCE;
        }, permissions);
        return false;
    }

    public void checkPermission(Action onGranted, Action onDenied, Action onRequest, int requestCode, String... permissions) {
        // Trace: if all permissions are already held, checkPermissions returns true and onGranted
        // runs here once. Otherwise it returns false and onGranted runs later from the request
        // callback.
        if (checkPermissions(() -> call(onGranted), () -> call(onDenied), () -> call(onRequest), requestCode, permissions)) {
            onGranted.call();
        }
    }

    public void runWithPermissions(Action onGranted, Action onDenied, String[] permissions) {
        if (hasPermissions(permissions)) {
            onGranted.call();
        } else {
            // Unlike checkPermission, this has no onRequest hook and no settings-page fallback
            // after a permanent denial.
            requestPermissions(() -> call(onGranted), () -> call(onDenied), permissions);
        }
    }

    /**
     * Adapts a Java Action to the Kotlin Function0<Unit> shape that the permission helpers take.
     */
    private static Unit call(Action action) {
        action.call();
        return Unit.INSTANCE;
    }
}
