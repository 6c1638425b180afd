/*
 * Stand-in for a map icon (Baidu map SDK; the map renderer is not rebuilt here): keeps the
 * resource it was made from until recycled.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Only forgets the resource id here; the SDK's recycle frees the icon's bitmap.
     */
    public void recycle() {
        resourceId = 0;
    }
}
