/*
 * Handles taps on the Baidu map. When orderState is 0, a tap hides the order views and returns to
 * map mode; the info window is hidden on every tap, whatever the state. Taps on points of interest
 * return false and do nothing else.
 */
package help.wutuo.smart.core.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements BaiduMap.OnMapClickListener {

    final MainActivity activity;

    MapClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {

        if (activity.orderState == 0) {
            activity.hideOrderViews();
            activity.showMapMode();
        }
        activity.baiduMap.hideInfoWindow(); // 隐藏气泡
    }
}
