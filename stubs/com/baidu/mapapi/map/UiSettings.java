/*
 * Stand-in for the map's gesture/control switches (Baidu map SDK; the map renderer is not
 * rebuilt here).
 */
package com.baidu.mapapi.map;

public class UiSettings {
    boolean rotateGesturesEnabled = true;
    boolean compassEnabled = true;
    boolean overlookingGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
