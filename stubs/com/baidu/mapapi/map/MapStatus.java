/*
 * Stand-in for the map camera state (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Only target and zoom here; the SDK's status also has rotation and overlook.
 */
public class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
