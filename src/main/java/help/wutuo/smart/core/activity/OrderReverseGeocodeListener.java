/*
 * Receives the reverse-geocode result that MarkerClickListener starts for an order marker. It sets
 * the activity's useSelected flag on every result. Only when menuTab is 1 does it close the
 * loading dialog and show the order through showNearbyOrder. The geocode address is not read, and
 * forward geocode results are ignored.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import help.wutuo.smart.model.OrderInfo;

class OrderReverseGeocodeListener implements OnGetGeoCoderResultListener {

    final MarkerClickListener parent;
    final Marker marker;
    final OrderInfo orderInfo;

    OrderReverseGeocodeListener(MarkerClickListener parent, Marker marker, OrderInfo orderInfo) {
        this.parent = parent;
        this.marker = marker;
        this.orderInfo = orderInfo;
    }

    @Override
    @SuppressLint({"NewApi", "ResourceAsColor"})
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        Log.i(MainActivity.TAG, "onMarkerClick--2");
        // The flag is set before the tab check, so it becomes true for every result, including
        // those on other tabs.
        parent.activity.useSelected = true;
        if (MainActivity.menuTab == 1) {
            Log.i(MainActivity.TAG, "onGetReverseGeoCodeResult");
            MainActivity.loadingDialog.dismiss();
            marker.getPosition();
            // The orderInfo captured when the marker was tapped is shown, not any data from the
            // geocode result.
            parent.activity.showNearbyOrder(orderInfo);
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

}
