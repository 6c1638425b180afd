/*
 * Stand-in for a tapped map label (Baidu map SDK; the map renderer is not rebuilt here).
 */
package com.baidu.mapapi.map;

/**
 * Empty here; the SDK's MapPoi gives the label's name and position.
 */
public class MapPoi {
}
