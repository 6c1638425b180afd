/*
 * Stand-in for a map camera change (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
