/*
 * Stand-in for Baidu's location client (Baidu location SDK; the location device is not rebuilt
 * here). start() delivers a fix of StandInPlace (system properties) to the
 * registered listeners on the main thread; while started with a scan span of 1000 ms or more, a
 * new fix follows every scan span, until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /**
     * Kept but never used here; the SDK's client uses the context to reach its location service.
     */
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliverFix = new Runnable() {
        @Override
        public void run() {
            BDLocation fix = StandInPlace.fix();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(fix);
            }
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        mainHandler.removeCallbacks(deliverFix);
        mainHandler.post(deliverFix);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliverFix);
    }
}
