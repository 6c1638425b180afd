/*
 * Handles the reverse-geocode result for a user marker started by MarkerClickListener. When
 * menuTab is 0, it stores the resolved address in activity.tagText, shows the activity's info
 * window on the map and shows the user through showNearbyUser. On other tabs nothing happens, and
 * forward geocode results are ignored.
 */
package help.wutuo.smart.core.activity;

import android.annotation.SuppressLint;
import android.util.Log;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import help.wutuo.smart.model.UserInfo;

class UserReverseGeocodeListener implements OnGetGeoCoderResultListener {

    final MarkerClickListener parent;
    final Marker marker;
    final UserInfo userInfo;

    UserReverseGeocodeListener(MarkerClickListener parent, Marker marker, UserInfo info) {
        this.parent = parent;
        this.marker = marker;
        this.userInfo = info;
    }

    @Override
    @SuppressLint({"NewApi", "ResourceAsColor"})
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        if (MainActivity.menuTab == 0) {
            Log.i(MainActivity.TAG, "showOrderLocation");
            // The address is stored as returned, even when it is null or empty.
            parent.activity.tagText = reverseGeoCodeResult.getAddress();
            if (parent.activity.tagText != null && !parent.activity.tagText.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                sb.append(parent.activity.tagText + "n");
            }
            marker.getPosition();

            parent.activity.baiduMap.showInfoWindow(parent.activity.infoWindow); // 显示气泡

            // The userInfo captured when the marker was tapped is shown, not data taken from the
            // geocode result.
            parent.activity.showNearbyUser(userInfo);

        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

}
