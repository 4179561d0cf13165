/*
 * Stores a timestamp under a "TIU-" prefixed key through SpUtils: markNow records the current
 * milliseconds, and getElapsed reads it back, using 0 if it was never set, and returns either
 * calendar days or raw milliseconds.
 */
package app.drarilin.model;

import app.core.storage.SpUtils;

import java.text.MessageFormat;
import java.util.TimeZone;

/**
 * DESC:     记录上次时间并计算间隔
 *
 */

public class ElapsedTimer {

    /**
     * 计时单位：天。
     */
    public static enum Unit {
        DAY
    }

    private final String key;
    private final Unit   unit;

    public ElapsedTimer(String key, Unit unit) {
        this.key = MessageFormat.format("TIU-{0}", key);
        this.unit = unit;
    }

    /**
     * 单位为天时返回自然天间隔，否则返回毫秒差。
     */
    public long getElapsed() {
        long last = SpUtils.getLong(key, 0);
        long now = System.currentTimeMillis();
        if (unit == Unit.DAY) {
            TimeZone zone = TimeZone.getDefault();
            // Adding the zone offset before dividing by 86400000 counts local midnights crossed,
            // so 23:00 to 01:00 the next day gives 1.
            long lastDay = (last + zone.getOffset(last)) / 86400000L;
            long today = (now + zone.getOffset(now)) / 86400000L;
            return today - lastDay;
        }
        return now - last;
    }

    public void markNow() {
        SpUtils.putLong(key, System.currentTimeMillis());
    }

}
