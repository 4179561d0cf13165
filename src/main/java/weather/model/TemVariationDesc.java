/*
 * Holds the variation type string, exposed only through its getter.
 */
package weather.model;

/**
 * 温度变化说明：type "1" 标出最高温那天，"2" 标出最低温那天
 */
public class TemVariationDesc {
    private String type;

    public String getType() {
        return type;
    }
}
