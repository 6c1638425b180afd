/*
 * Stand-in for Baidu's forward geocode answer (Baidu search SDK; the search service is not rebuilt
 * here). The app asks for no forward geocode.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
