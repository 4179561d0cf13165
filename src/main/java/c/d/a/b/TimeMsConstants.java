/*
 * Durations in milliseconds, each unit built from the one before.
 */
package c.d.a.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 毫秒时间常数
 */
public final class TimeMsConstants {
  public static final int MSEC = 1;
  public static final int SEC  = MSEC * 1000;
  public static final int MIN  = SEC  * 60;
  public static final int HOUR = MIN  * 60;
  /**
   * 86,400,000 fits in an int, but multiplying it by 25 or more days overflows.
   */
  public static final int DAY  = HOUR * 24;

  @Retention(RetentionPolicy.SOURCE)
  public @interface TimeMsUnit {}
}
