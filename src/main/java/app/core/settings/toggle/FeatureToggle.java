/*
 * Process-wide debug flag held in a static field. It is false at start, is not saved anywhere, and
 * any code can read or set it.
 */
package app.core.settings.toggle;

/**
 * 调试开关（关于页连续点击版本号打开）
 */
public final class FeatureToggle {

    private static boolean enabled;

    private FeatureToggle() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
