/*
 * Logs each flow event under a fixed tag: start, step and completion at debug level, and errors at
 * error level together with the throwable.
 */
package core.weather.flow;

import core.task.flow.FlowListener;
import lib.base.util.LogUtils;

/**
 * 打印流程事件的监听
 */
public class FlowLogger implements FlowListener {

    private final String tag;

    public FlowLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onStart() {
        LogUtils.debug(tag, "onStart()");
    }

    @Override
    public void onNext() {
        LogUtils.debug(tag, "onNext()");
    }

    @Override
    public void onComplete() {
        LogUtils.debug(tag, "onComplete()");
    }

    @Override
    public void onError(Throwable error) {
        LogUtils.error(tag, error);
    }
}
