/*
 * Re-applies the user's location marker on the Baidu map each time the orientation sensor reports
 * a heading. The heading is cut to an int and stored in activity.direction, so 123.7 becomes 123.
 * It is then combined with the last bdLocation's getDerect value as accuracy, plus its latitude
 * and longitude.
 */
package help.wutuo.smart.core.activity;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;

import help.wutuo.smart.core.util.OrientationSensor.OrientationListener;

class LocationListener implements OrientationListener {

    @Override
    public void onOrientationChanged(float x) {
        activity.direction = (int) x;
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(activity.bdLocation.getDerect()).direction(activity.direction)
                .latitude(activity.bdLocation.getLatitude())
                .longitude(activity.bdLocation.getLongitude()).build();
        activity.baiduMap.setMyLocationData(data);
        // The configuration is rebuilt on every reading with the current locationMode and
        // direction display on. Its null marker means the map draws its default icon.
        MyLocationConfiguration config = new MyLocationConfiguration(
                activity.locationMode, true, null);
        activity.baiduMap.setMyLocationConfigeration(config);
    }

    final MainActivity activity;

    LocationListener(MainActivity activity) {
        this.activity = activity;
    }
}
