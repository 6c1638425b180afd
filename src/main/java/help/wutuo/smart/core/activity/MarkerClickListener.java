/*
 * Reacts to marker taps by reading the marker's extra Bundle, which holds a "tag" of "user" or
 * "order" and the matching serialized entity. When orderState is 0, it shows the loading dialog
 * and starts a reverse geocode of that entity's coordinates. The result goes to
 * UserReverseGeocodeListener or OrderReverseGeocodeListener, which show the user's or the order's
 * details. In any other state the tap only yields the return value.
 */
package help.wutuo.smart.core.activity;

import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.model.OrderInfo;
import help.wutuo.smart.model.UserInfo;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final MainActivity activity;

    MarkerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {

        Bundle bd = marker.getExtraInfo();
        // Each marker must carry an extra Bundle with "tag" set, because both are used here
        // without a null check.
        String tab = bd.getString("tag");

        if (activity.orderState == 0) {
            MainActivity.loadingDialog.show();

            if (tab.equals("user")) {
                final UserInfo userinfo = (UserInfo) bd.getSerializable("info");
                GeoCoder mSearch = GeoCoder.newInstance();

                ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                // Coordinates are stored as strings and parsed with Double.parseDouble; a
                // non-numeric value throws NumberFormatException before the lookup starts.
                LatLng userloaction = new LatLng(Double.parseDouble(userinfo.getLatitude()), Double.parseDouble(userinfo.getLongitude()));
                Log.i(MainActivity.TAG, "-tab-user->>lat-" + userinfo.getLatitude() + ",lng-" + userinfo.getLongitude());
                Log.i(MainActivity.TAG, "-marker-click-userid->>" + userinfo.getUserID());
                //订单接收人id
                AppGlobals.orderId = userinfo.getUserID();
                option.location(userloaction);
                mSearch.reverseGeoCode(option);
                // A new GeoCoder is made for each tap, with the marker and entity captured in its
                // listener, so each result is matched to the tap that started it.
                mSearch.setOnGetGeoCodeResultListener(new UserReverseGeocodeListener(this,marker,userinfo));
            } else if (tab.equals("order")) {
                // Order markers keep their entity under the key "orderInfo", while user markers
                // use "info".
                final OrderInfo orderInfo = (OrderInfo) bd.getSerializable("orderInfo");
                GeoCoder mSearch = GeoCoder.newInstance();

                ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                LatLng userloaction = new LatLng(Double.parseDouble(orderInfo.getLatitude()), Double.parseDouble(orderInfo.getLongitude()));
                Log.i(MainActivity.TAG, "-tab-order->>lat-" + orderInfo.getLatitude() + ",lng-" + orderInfo.getLongitude());
                option.location(userloaction);

                mSearch.reverseGeoCode(option);
                MainActivity.loadingDialog.show();
                mSearch.setOnGetGeoCodeResultListener(new OrderReverseGeocodeListener(this,marker,orderInfo));

            }
        }

        // The map receives the activity's firstLocate flag, not a fixed value, as the result of
        // the click.
        return activity.firstLocate;
    }
}
