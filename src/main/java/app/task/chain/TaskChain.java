/*
 * Drives tasks linked by then from the first one: start runs the head, each completion runs the
 * next task, and the last completion, any failure or any stop ends the chain. The ended flag makes
 * the chain's ending reach its listeners once and ignores later reports.
 */
package app.task.chain;

import java.util.ArrayList;
import java.util.List;

/**
 * 按 then() 的顺序依次运行任务，遇到第一个失败即停止；
 * 监听器收到一次 onStart，之后 onComplete / onError / onStop 三者之一只收到一次。
 */
public class TaskChain {

    private final List<TaskCompletionListener> listeners = new ArrayList<>();
    private final Task head;

    private boolean started;
    private boolean ended;

    public TaskChain(Task task) {
        Task first = task;
        // Walks back through previous links, so a chain built from any task starts at the first;
        // for a then b then c, Task.of(c) runs a.
        while (first.previous() != null) {
            first = first.previous();
        }
        this.head = first;
    }

    public TaskChain addListener(TaskCompletionListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onStart();
        }
        head.run(this);
    }

    void onTaskComplete(Task task) {
        if (ended) {
            return;
        }
        if (task.next() != null) {
            task.next().run(this);
            return;
        }
        // Only the task with no next link marks the chain complete.
        ended = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onComplete();
        }
    }

    void onTaskError(Throwable e) {
        if (ended) {
            return;
        }
        ended = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onError(e);
        }
    }

    void onTaskStop() {
        if (ended) {
            return;
        }
        ended = true;
        for (TaskCompletionListener listener : new ArrayList<>(listeners)) {
            listener.onStop();
        }
    }
}
