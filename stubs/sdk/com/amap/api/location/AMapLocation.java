// Stand-in for the location SDK's AMapLocation (com.amap.api.location): one fix, or an error
// (getErrorCode() != 0).
package com.amap.api.location;

/**
 * Unlike the SDK's AMapLocation, which extends android.location.Location, this is a plain object
 * with only these fields.
 */
public class AMapLocation {
    /** No position is set on this device (see AMapLocationClient). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String adCode;
    private final String aoiName;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String city, String adCode, String aoiName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.adCode = adCode;
        this.aoiName = aoiName;
        this.errorCode = 0;
        this.errorInfo = "success";
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.latitude = 0;
        this.longitude = 0;
        this.city = "";
        this.adCode = "";
        this.aoiName = "";
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
