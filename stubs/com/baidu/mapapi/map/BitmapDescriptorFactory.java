/*
 * Stand-in for the map icon factory (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
