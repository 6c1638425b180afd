/*
 * Stand-in for Baidu's place search (Baidu search SDK; the search service is not rebuilt here).
 * The app only creates one.
 */
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public static PoiSearch newInstance() {
        return new PoiSearch();
    }
}
