/*
 * Durations in seconds, each unit built from the one before.
 */
package c.d.a.b;

/**
 * 时间常数
 */
public interface TimeConstants {
  int SEC = 1;
  int MIN = SEC * 60;
  int HOUR = MIN * 60;
  int DAY = HOUR * 24;
}
