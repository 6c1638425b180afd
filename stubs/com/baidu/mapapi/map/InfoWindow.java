/*
 * Stand-in for a map info bubble (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

/**
 * Holds nothing here; the SDK's InfoWindow carries a view and a position.
 */
public class InfoWindow {
}
