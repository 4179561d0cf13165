/*
 * Immutable latitude and longitude pair; both fields are final and set only by the constructor.
 */
package app.geo;

/**
 * 经纬度坐标点
 */
public class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
