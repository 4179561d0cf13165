/*
 * Adapts Task so that execute runs onRun, and start runs a new chain from this flow's first linked
 * task. addListener bridges FlowListener onto task events, calling onNext then onComplete on
 * completion; cancellation is not forwarded.
 */
package core.task.flow;

import app.task.chain.Task;
import app.task.chain.TaskCompletionListener;

/**
 * 单步流程：start() 后执行 onRun()，由 complete() 结束；onRun() 抛出异常即失败。
 */
public abstract class Flow extends Task {

    public abstract void onRun() throws Throwable;

    @Override
    public void execute() throws Throwable {
        onRun();
    }

    public Flow addListener(FlowListener listener) {
        withListener(new TaskCompletionListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onComplete() {
                listener.onNext();
                listener.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }
        });
        return this;
    }

    public void start() {
        of(this).start();
    }
}
