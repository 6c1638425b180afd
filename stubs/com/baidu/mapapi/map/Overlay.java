/*
 * Stand-in for something drawn on the map (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes this overlay off the map it was added to. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
