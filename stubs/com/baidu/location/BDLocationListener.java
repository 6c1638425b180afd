/*
 * Stand-in for Baidu's location callback (Baidu location SDK; the device is not rebuilt here).
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
