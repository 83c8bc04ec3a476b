package com.baidu.location;

/**
 * Stand-in for Baidu's BDLocation. The location stand-in never has a fix, so this holds what Baidu
 * reports then: no address and Double.MIN_VALUE (4.9E-324) for both coordinates.
 */
public class BDLocation {
    /**
     * No setters here, so the defaults never change.
     */
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
