/*
 * Plain mutable holder with public fields; records and variation stay null until something assigns
 * them.
 */
package weather.model;

import java.util.ArrayList;

/**
 * 15天温度曲线的数据：每天的记录，纵轴的最低温（minTemperature）和最高温（maxTemperature），温度变化说明
 */
public class WeatherBundle {
    public ArrayList<WeatherRecord> records;
    public int minTemperature;
    public int maxTemperature;
    public TemVariationDesc variation;
}
