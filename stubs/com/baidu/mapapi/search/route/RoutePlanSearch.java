/*
 * Stand-in for Baidu's route search (Baidu search SDK; the search service is not rebuilt here).
 * The app only declares a field of this type.
 */
package com.baidu.mapapi.search.route;

public class RoutePlanSearch {
}
