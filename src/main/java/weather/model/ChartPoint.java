/*
 * Plain mutable holder: every field is public and unset until assigned; position starts null.
 */
package weather.model;

import android.graphics.PointF;

/**
 * 温度曲线上的一点：横坐标、温度及其文字、日期标签、选中圆点的位置
 */
public class ChartPoint {
    public float x;
    public int temperature;
    public String temperatureText;
    public String label;
    public PointF position;
}
