/*
 * Stand-in for a Baidu search place entry (Baidu search SDK; the search service is not rebuilt
 * here).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
