/*
 * Stand-in for the map's own-location display settings (Baidu map SDK; the map renderer is not
 * rebuilt here).
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    /**
     * Only NORMAL here; Baidu's enum also has FOLLOWING and COMPASS.
     */
    public enum LocationMode {
        NORMAL
    }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
