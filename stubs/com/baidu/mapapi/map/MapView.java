/*
 * Stand-in for the Baidu map view (Baidu map SDK; the map renderer is not rebuilt here). A plain
 * FrameLayout holding, like the real view, a map surface, the logo, zoom controls and a scale bar
 * as children (nothing is drawn on them), and the BaiduMap controller.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private final View zoomControls;
    private final View scaleControl;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context));               // 0: map surface
        addView(new View(context));               // 1: logo
        zoomControls = new View(context);
        addView(zoomControls);                    // 2: zoom controls
        scaleControl = new View(context);
        addView(scaleControl);                    // 3: scale bar
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scaleControl.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Empty: no map is drawn here, while Baidu's MapView.onResume resumes map rendering and is
     * paired with onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
