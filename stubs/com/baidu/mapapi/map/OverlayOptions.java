/*
 * Stand-in for the description of something to draw on the map (Baidu map SDK; the map renderer
 * is not rebuilt here).
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
