/*
 * Static no-op defaults for three FlowListener callbacks; onComplete has none here.
 */
package core.task.flow;

/**
 * FlowListener 的默认实现
 */
public final class FlowListenerDefaults {

    private FlowListenerDefaults() {
    }

    public static void onStart(FlowListener listener) {
    }

    public static void onNext(FlowListener listener) {
    }

    public static void onError(FlowListener listener, Throwable error) {
    }
}
