/*
 * Computes the great-circle distance in metres with the haversine formula on a sphere of radius
 * 6,371 km.
 */
package app.geo;

/**
 * 地理计算
 */
public final class GeoUtils {
    private static final double EARTH_RADIUS_M = 6371000d;

    private GeoUtils() {
    }

    /** 两点间的球面距离（米） */
    public static float distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Clamping to 1 keeps asin defined when rounding pushes sqrt(h) slightly above 1, as for
        // nearly antipodal points.
        return (float) (2 * EARTH_RADIUS_M * Math.asin(Math.min(1d, Math.sqrt(h))));
    }
}
