/*
 * Converts points between the three coordinate systems named in the comments: WGS84, GCJ-02 and
 * BD-09. BD-09 is reached only through GCJ-02, so wgs84ToBd09 and bd09ToWgs84 each chain two
 * conversions. The WGS84-to-GCJ-02 step adds a latitude and longitude offset. That offset is built
 * from the polynomial and sine terms of transformLat and transformLng and scaled by the ellipsoid
 * constants. Points outside a fixed bounding box skip the offset. All methods are static, return a
 * new Coordinate and leave their arguments untouched.
 */
package app.location;

public class CoordinateConverter {
    // 经纬度范围常量
    private static double MAX_LONGITUDE = 137.8347;  // 最大经度
    /**
     * Bounding box for outOfChina. Its bounds are inclusive, so a point lying exactly on an edge
     * counts as inside.
     */
    private static double MIN_LONGITUDE = 72.004;    // 最小经度
    private static double MAX_LATITUDE = 55.8271;    // 最大纬度
    private static double MIN_LATITUDE = 0.8293;     // 最小纬度

    // 椭球参数
    private static double EARTH_RADIUS = 6378245.0;
    /**
     * In wgs84ToGcj02 this value and EARTH_RADIUS turn the raw offsets from transformLat and
     * transformLng into degrees. The scale depends on the point's latitude.
     */
    private static double ECCENTRICITY_SQ = 0.006693421622965943;

    /**
     * 百度坐标 → 高德坐标 (GCJ-02)
     */
    public static Coordinate bd09ToGcj02(double lat, double lng) {
        // Removes the fixed BD-09 shift, treats (x, y) as a polar radius and angle, and applies
        // small position-dependent corrections before converting back. No bounding-box check is
        // made here. Parameters are latitude first.
        Coordinate coord = new Coordinate();

        double x = lng - 0.0065;
        double y = lat - 0.006;

        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);

        double gcj02Lng = z * Math.cos(theta);
        double gcj02Lat = z * Math.sin(theta);

        coord.longitude = gcj02Lng;
        coord.latitude = gcj02Lat;

        return coord;
    }

    /**
     * 高德坐标 (GCJ-02) → 百度坐标 (BD-09)
     */
    public static Coordinate gcj02ToBd09(double lat, double lng) {
        Coordinate coord = new Coordinate();

        // Mirrors bd09ToGcj02: the corrections are added rather than subtracted, and the shift is
        // applied last. For lat 0, lng 0, z is 0, so the result is just the shift: lng 0.0065, lat
        // 0.006.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000.0 / 180.0);

        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;

        coord.longitude = bdLng;
        coord.latitude = bdLat;

        return coord;
    }

    /**
     * 百度坐标 → WGS84
     */
    public static Coordinate bd09ToWgs84(Coordinate coord) {
        // Works in two steps via GCJ-02, so the result inherits the one-step approximation of
        // gcj02ToWgs84.
        Coordinate gcj02 = bd09ToGcj02(coord);
        return gcj02ToWgs84(gcj02.latitude, gcj02.longitude);
    }

    /**
     * WGS84 → 百度坐标
     */
    public static Coordinate wgs84ToBd09(Coordinate coord) {
        Coordinate gcj02 = wgs84ToGcj02(coord.latitude, coord.longitude);
        return gcj02ToBd09(gcj02.latitude, gcj02.longitude);
    }

    /**
     * GCJ-02 → WGS84
     */
    public static Coordinate gcj02ToWgs84(double lat, double lng) {
        // Approximates the inverse in one step. It computes the offset that wgs84ToGcj02 would add
        // at the GCJ-02 point and subtracts that offset from it. Outside the bounding box the
        // offset is zero, so the input comes back unchanged.
        Coordinate wgs = wgs84ToGcj02(lat, lng);
        double dLat = wgs.latitude - lat;
        double dLng = wgs.longitude - lng;

        Coordinate result = new Coordinate();
        result.latitude = lat - dLat;
        result.longitude = lng - dLng;

        return result;
    }

    /**
     * WGS84 → GCJ-02
     */
    public static Coordinate wgs84ToGcj02(double lat, double lng) {
        Coordinate coord = new Coordinate();

        // Outside the box the input is returned as-is, so WGS84 and GCJ-02 values are identical
        // there.
        if (outOfChina(lat, lng)) {
            coord.latitude = lat;
            coord.longitude = lng;
            return coord;
        }

        // Offsets are computed relative to longitude 105 and latitude 35. At that point x and y
        // are 0, every sine term vanishes, and the raw offsets are -100 for latitude and 300 for
        // longitude, from the Base helpers alone.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);

        // magic is 1 - e²·sin²(lat). The latitude offset is divided by a(1-e²)/magic^1.5 and the
        // longitude offset by a·cos(lat)/sqrt(magic), each multiplied by π/180, which converts
        // both to degrees.
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);

        dLat = dLat * 180.0 / ((EARTH_RADIUS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * Math.PI);
        dLng = dLng * 180.0 / (EARTH_RADIUS / sqrtMagic * Math.cos(radLat) * Math.PI);

        coord.latitude = lat + dLat;
        coord.longitude = lng + dLng;

        return coord;
    }

    /**
     * Mutable latitude/longitude pair returned by every conversion. The fields are public, and the
     * getters and setters add nothing beyond them.
     */
    public static class Coordinate {
        public double latitude;
        public double longitude;

        public Coordinate() {
        }

        public Coordinate(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * 判断坐标是否在中国范围内
     */
    public static boolean outOfChina(double lat, double lng) {
        // True when either value falls outside the box. For example, latitude 60 exceeds 55.8271,
        // so that point is outside whatever its longitude.
        return lng < MIN_LONGITUDE || lng > MAX_LONGITUDE || lat < MIN_LATITUDE || lat > MAX_LATITUDE;
    }

    /**
     * 纬度偏移计算
     */
    public static double transformLat(double x, double y) {
        // Sum of a quadratic base term and three sine groups. x and y arrive already shifted by
        // wgs84ToGcj02: x is the longitude offset and y the latitude offset.
        return transformLatBase(x, y) + transformLatSin(x, y) + transformLatSinDiv3(x, y) + transformLatSinDiv12(x, y);
    }

    /**
     * 经度偏移计算
     */
    public static double transformLng(double x, double y) {
        // Same structure as transformLat, but the last two periodic groups depend on x instead of
        // y.
        return transformLngBase(x, y) + transformLngSin(x, y) + transformLngSinDiv3(x, y) + transformLngSinDiv12(x, y);
    }

    // 基础偏移量
    private static final double transformLatBase(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y;
        ret += 0.2 * y * y;
        ret += 0.1 * x * y;
        ret += 0.2 * Math.sqrt(Math.abs(x));
        return ret;
    }

    /**
     * Depends only on x and is identical to transformLngSin.
     */
    private static final double transformLatSin(double x, double y) {
        double ret = (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static final double transformLatSinDiv3(double x, double y) {
        double ret = (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static final double transformLatSinDiv12(double x, double y) {
        // Uses periods of y/12 and y/30. The longitude counterpart uses x with coefficients 150
        // and 300 instead of 160 and 320.
        double ret = (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static final double transformLngBase(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x;
        ret += 0.1 * x * y;
        ret += 0.1 * Math.sqrt(Math.abs(x));
        return ret;
    }

    private static final double transformLngSin(double x, double y) {
        double ret = (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static final double transformLngSinDiv3(double x, double y) {
        double ret = (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    private static final double transformLngSinDiv12(double x, double y) {
        double ret = (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    // 重载方法
    public static Coordinate gcj02ToWgs84(Coordinate coord) {
        // These overloads unpack a Coordinate into latitude and longitude. A null argument throws
        // NullPointerException.
        return gcj02ToWgs84(coord.latitude, coord.longitude);
    }

    public static Coordinate wgs84ToGcj02(Coordinate coord) {
        return wgs84ToGcj02(coord.latitude, coord.longitude);
    }

    public static Coordinate gcj02ToBd09(Coordinate coord) {
        return gcj02ToBd09(coord.latitude, coord.longitude);
    }

    public static Coordinate bd09ToGcj02(Coordinate coord) {
        return bd09ToGcj02(coord.latitude, coord.longitude);
    }

}
