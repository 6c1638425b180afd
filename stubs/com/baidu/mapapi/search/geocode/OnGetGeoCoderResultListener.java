/*
 * Stand-in for Baidu's geocode callback (Baidu search SDK; the search service is not rebuilt here).
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
