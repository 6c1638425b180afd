/*
 * Stand-in for the map camera change factory (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(new MapStatus(target, zoom));
    }
}
