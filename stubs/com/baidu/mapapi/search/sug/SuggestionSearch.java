/*
 * Stand-in for Baidu's place-name suggestion search (Baidu search SDK; the search service is not
 * rebuilt here). It answers from its input, on the main thread like the real service's reply:
 * an empty keyword finds nothing; otherwise the keyword itself and the keyword as a street and as
 * a station ("路", "站"), in the asked city (or the stand-in place's city when none is given).
 * In the stand-in place's city (com.baidu.location.StandInPlace) the entries carry its district
 * and points near it; in other cities no district and no point.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private static final String[] SUFFIXES = {"", "路", "站"};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the answer at once on the calling thread and uses no network, while Baidu's
     * SuggestionSearch queries its online service; it returns true for every option, whereas the
     * SDK's call returns false when the search cannot be started.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = answer(option.keyword, option.city);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    private static SuggestionResult answer(String keyword, String city) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return new SuggestionResult(null);
        }
        String askedCity = city == null || city.isEmpty() ? StandInPlace.city() : city;
        boolean placeCity = askedCity.equals(StandInPlace.city());
        List<SuggestionResult.SuggestionInfo> entries = new ArrayList<>();
        for (int i = 0; i < SUFFIXES.length; i++) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = keyword.trim() + SUFFIXES[i];
            info.city = askedCity;
            info.district = placeCity ? StandInPlace.district() : "";
            // 0.001 degree of latitude is about 111 m.
            info.pt = placeCity ? new LatLng(StandInPlace.latitude() + 0.001 * (i + 1), StandInPlace.longitude()) : null;
            entries.add(info);
        }
        return new SuggestionResult(entries);
    }
}
