/*
 * Stand-in for Baidu's location fix (Baidu location SDK; the device is not rebuilt here).
 * Holds one fix: position, heading and the address parts the app reads.
 */
package com.baidu.location;

public class BDLocation {
    double latitude;
    double longitude;
    float direction;
    String city;
    String district;
    String street;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The heading in degrees (the SDK spells it "Derect"). */
    public float getDerect() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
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
}
