/*
 * Stand-in for Baidu map's old SDK manager (Baidu map SDK; not served here). The app only
 * declares a field of this type.
 */
package com.baidu.mapapi;

public class BMapManager {
}
