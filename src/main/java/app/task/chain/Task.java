/*
 * Models one step of a chain of work: then links tasks in both directions, run starts a task under
 * a TaskChain, and complete, fail or cancel end it. The finished and canceled flags let a task end
 * at most once; ending notifies the task's own listeners first and then reports to its chain,
 * which on completion runs the next task.
 */
package app.task.chain;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * 链式任务：execute() 执行，complete()/success()/finish() 结束，fail() 失败，cancel() 取消。
 * then() 接上下一个任务，of() 从链头开始运行整条链。
 */
public abstract class Task {

    private final List<TaskCompletionListener> listeners = new ArrayList<>();

    private Task previous;
    private Task next;
    private TaskChain chain;

    private boolean finished;
    private boolean canceled;

    public abstract void execute() throws Throwable;

    public static TaskChain of(Task task) {
        return new TaskChain(task);
    }

    /**
     * @return 下一个任务，便于继续 then()/withListener()
     */
    public Task then(Task task) {
        // Overwrites any earlier link and returns the new task, so a.then(b).then(c) links a, b
        // and c in order.
        this.next = task;
        task.previous = this;
        return task;
    }

    public Task withListener(TaskCompletionListener listener) {
        listeners.add(listener);
        return this;
    }

    public void addCallback(TaskCompletionListener callback) {
        withListener(callback);
    }

    public Lifecycle lifecycle() {
        return null;
    }

    public void complete() {
        if (finished || canceled) {
            return;
        }
        finished = true;
        // Iterates a copy so a listener may add listeners during its callback without a
        // ConcurrentModificationException.
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onComplete();
        }
        if (chain != null) {
            chain.onTaskComplete(this);
        }
    }

    public void success() {
        complete();
    }

    public void finish() {
        complete();
    }

    public void fail(Throwable e) {
        if (finished || canceled) {
            return;
        }
        finished = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onError(e);
        }
        if (chain != null) {
            chain.onTaskError(e);
        }
    }

    public void cancel() {
        if (finished || canceled) {
            return;
        }
        canceled = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
        if (chain != null) {
            chain.onTaskStop();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    Task previous() {
        return previous;
    }

    Task next() {
        return next;
    }

    void run(TaskChain chain) {
        // A task runs under at most one chain; any later chain cannot restart it.
        if (this.chain != null) {
            return;
        }
        this.chain = chain;
        // A task canceled before its turn stops the whole chain without calling onStart or
        // execute.
        if (canceled) {
            chain.onTaskStop();
            return;
        }
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        try {
            execute();
        } catch (Throwable e) {
            // A throw from execute counts as failure; if the task had already ended, fail returns
            // without effect.
            fail(e);
        }
    }
}
