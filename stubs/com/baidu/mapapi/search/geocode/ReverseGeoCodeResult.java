/*
 * Stand-in for Baidu's reverse geocode answer (Baidu search SDK; the search service is not rebuilt
 * here): the address at the point and the places around it.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {
    final LatLng location;
    final String address;
    final List<PoiInfo> poiList;

    ReverseGeoCodeResult(LatLng location, String address, List<PoiInfo> poiList) {
        this.location = location;
        this.address = address;
        this.poiList = poiList;
    }

    public String getAddress() {
        return address;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
