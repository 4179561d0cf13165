/*
 * Measures repeated intervals and logs each lap with a running average. Call start before each
 * logLap; without it, the lap is measured from zero.
 */
package app.ui.timing;

import java.text.MessageFormat;

import lib.base.util.LogUtils;

public class Stopwatch {
    private final String label;
    private long startTime;
    private int count = 0;
    private long totalTime = 0;

    public Stopwatch(String label) {
        this.label = label;
    }

    public void logLap() {
        long elapsed = System.currentTimeMillis() - startTime;
        totalTime += elapsed;
        count++;
        // Integer division truncates, so 3 laps totalling 10ms log an average of 3ms.
        long avg = totalTime / count;
        String text = MessageFormat.format("{0} -> 单次：{1,number,0}ms - 平均：{2,number,0}ms", label, elapsed, avg);
        LogUtils.logMessage(text);
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }
}
