/*
 * Unlike AMap's AMapLocation, which extends android.location.Location, this stub is a plain class,
 * and its package-private constructors and address setter leave creation to classes of this
 * package, such as AMapLocationClient.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap location's AMapLocation (see AMapLocationClient): one fix with its address, or an error code.
 */
public class AMapLocation {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION = 6;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private double latitude;
    private double longitude;
    private String coordType = "WGS84";
    private String country = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private String cityCode = "";
    private String adCode = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String country, String province, String city, String district, String street, String address,
                    String cityCode, String adCode) {
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = address;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCoordType() {
        return coordType;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    @Override
    public String toString() {
        return "AMapLocation{" + latitude + "," + longitude + " " + address + " adCode=" + adCode
                + " errorCode=" + errorCode + " " + errorInfo + "}";
    }
}
