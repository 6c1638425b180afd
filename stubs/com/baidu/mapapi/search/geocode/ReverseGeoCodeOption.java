/*
 * Stand-in for a Baidu reverse geocode request (Baidu search SDK; the search service is not
 * rebuilt here).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }
}
