/*
 * Stand-in for Baidu's geocoder (Baidu search SDK; the search service is not rebuilt here). It
 * answers a reverse geocode from its input, on the main thread like the real service's reply:
 * a point within 3 km of the stand-in place (com.baidu.location.StandInPlace) gets that place's
 * address (city, district, street), any other point its coordinates as text; the nearby places
 * are five points around the asked one, 100 m to 500 m away, named by direction and distance.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private static final double METERS_PER_DEGREE = 111320;
    private static final String[] DIRECTIONS = {"北", "东", "南", "西", "东北"};
    private static final double[][] UNIT_OFFSETS = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}, {0.7071, 0.7071}};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the answer at once on the calling thread and uses no network, while Baidu's GeoCoder
     * queries its online service; it returns true for every option, whereas the SDK's call returns
     * false when the search cannot be started.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = answer(option.location);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    private static ReverseGeoCodeResult answer(LatLng point) {
        String address;
        String placeName;
        if (distanceMeters(point, new LatLng(StandInPlace.latitude(), StandInPlace.longitude())) <= 3000) {
            address = StandInPlace.city() + StandInPlace.district() + StandInPlace.street();
            placeName = StandInPlace.street();
        } else {
            address = String.format(Locale.US, "%.6f,%.6f", point.latitude, point.longitude);
            placeName = address;
        }
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = 0; i < DIRECTIONS.length; i++) {
            int meters = 100 * (i + 1);
            PoiInfo poi = new PoiInfo();
            poi.location = offset(point, UNIT_OFFSETS[i][0] * meters, UNIT_OFFSETS[i][1] * meters);
            poi.name = placeName + " " + DIRECTIONS[i] + meters + "米";
            poi.address = address;
            pois.add(poi);
        }
        return new ReverseGeoCodeResult(point, address, pois);
    }

    private static LatLng offset(LatLng point, double northMeters, double eastMeters) {
        double lat = point.latitude + northMeters / METERS_PER_DEGREE;
        double lng = point.longitude
                + eastMeters / (METERS_PER_DEGREE * Math.cos(Math.toRadians(point.latitude)));
        return new LatLng(lat, lng);
    }

    private static double distanceMeters(LatLng a, LatLng b) {
        double north = (a.latitude - b.latitude) * METERS_PER_DEGREE;
        double east = (a.longitude - b.longitude) * METERS_PER_DEGREE * Math.cos(Math.toRadians(a.latitude));
        return Math.sqrt(north * north + east * east);
    }
}
