/*
 * isContextValid is true when the context has no Activity behind it, or when that Activity is
 * neither finishing nor destroyed.
 */
package app.core.time;

import android.app.Activity;
import android.content.Context;

/**
 * 判断Context是否仍可用于显示窗口（所属Activity未结束）
 */
public final class ContextValidator {

    private ContextValidator() {
    }

    public static boolean isContextValid(Context context) {
        Activity activity = ContextUtils.INSTANCE.getActivity(context);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }
}
