/*
 * Stand-in for a marker on the map (Baidu map SDK; the map renderer is not rebuilt here): keeps
 * its position, icon and the extra info the app attaches.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private final LatLng position;
    final BitmapDescriptor icon;
    final int zIndex;
    final boolean draggable;
    private Bundle extraInfo;

    Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
        this.draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
