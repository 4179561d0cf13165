/*
 * Calls one Action every 500 ms on a java.util.Timer background thread between start and stop; a
 * non-null timer field serves as the running flag.
 */
package app.util;

import java.util.Timer;
import java.util.TimerTask;

import lib.utils.function.Action;

public class VisibilityMonitor {

    private TimerTask task;
    private Timer timer;
    private VisibilityLogger logger;
    private final Action target;

    public VisibilityMonitor(Action target) {
        this.target = target;
    }

    public boolean isRunning() {
        return null != timer;
    }

    public void setLogger(VisibilityLogger logger) {
        this.logger = logger;
    }

    /**
     * The isRunning guard makes a second start while running do nothing; the first call comes 500
     * ms after start.
     */
    public void start() {
        if (!isRunning()) {
            if (null != logger) {
                logger.logWarning("监视器 - start()");
            }
            task = new PollTask();
            timer = new Timer();
            timer.schedule(task, 500, 500);
        }
    }

    public void stop() {
        if (isRunning()) {
            if (null != logger) {
                logger.logWarning("监视器 - stop()");
            }
            // Nulling the fields after cancel lets a later start create a fresh Timer, because a
            // cancelled Timer cannot schedule new tasks.
            timer.cancel();
            task.cancel();
            timer = null;
            task = null;
        }
    }

    public class PollTask extends TimerTask {

        private PollTask() {
        }

        @Override
        public void run() {
            if (null != target) {
                target.call();
            }
        }
    }
}
