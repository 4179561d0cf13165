/*
 * Read-only per-day data: every field is private and exposed only through its getter, with no
 * setters.
 */
package weather.model;

/**
 * 15天趋势中的一天：时间、日期文字、天气概况、天气代码（skyconCode，判断雨/雪用）和最高温度
 */
public class WeatherRecord {
    private long timeMillis;
    private String dateText;
    private String summary;
    private String skyconCode;
    /**
     * One temperature per day; the record holds no minimum.
     */
    private int maxTemp;

    public long getTimeMillis() {
        return timeMillis;
    }

    public String getDateText() {
        return dateText;
    }

    public String getSummary() {
        return summary;
    }

    public String getSkyconCode() {
        return skyconCode;
    }

    public int getMaxTemp() {
        return maxTemp;
    }
}
