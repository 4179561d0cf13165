/*
 * Four callbacks for a flow's start, step, completion and failure.
 */
package core.task.flow;

/**
 * 流程监听：开始、步骤完成、完成、失败
 */
public interface FlowListener {

    void onStart();

    void onNext();

    void onComplete();

    void onError(Throwable error);
}
