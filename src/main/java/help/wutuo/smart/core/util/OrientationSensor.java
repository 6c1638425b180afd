/*
 * Turns accelerometer and magnetic-field readings into a compass azimuth in degrees and reports it
 * to one OrientationListener. startListening registers for both sensors at UI rate. Each event
 * replaces the latest reading of its type, and the rotation matrix built from the pair gives the
 * azimuth. setOnOrientationListener has to be called before events arrive, since onSensorChanged
 * calls the listener with no null check; stopListening needs startListening to have set the sensor
 * manager.
 */
package help.wutuo.smart.core.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {

    //应用程序的环境
    private Context context;

    //定义感应器管理器
    private SensorManager sensorManager;

    //定义感应器
    private Sensor accelerometer;
    private Sensor magneticSensor;
    private Sensor rotationSensor;

    //定义传感器返回的数组
    private float[] gravityValues = new float[3];
    private float[] geomagneticValues = new float[3];

    //上一次感应器获得的方向角度
    private float lastAzimuth;


    private OrientationListener orientationListener;
    //定义传感器监听接口
    public interface OrientationListener {
        public void onOrientationChanged(float azimuth);
    }

    //构造器
    public OrientationSensor(Context activityContext) {
        this.context = activityContext;
    }

    public void startListening() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            //获取加速传感器
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            //获取磁场传感器
            magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        // Without both sensors no listener is registered and no azimuth is ever reported.
        if (accelerometer != null && magneticSensor != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_UI);
        }

    }

    public void stopListening() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravityValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = event.values;
        }

        //定义数组用来接收系统返回值
        float[] values = new float[3];
        float[] R = new float[9];

        SensorManager.getRotationMatrix(R, null, gravityValues, geomagneticValues);
        //方向数组
        SensorManager.getOrientation(R, values);
        //方位角由弧度转为角度
        values[0] = (float) Math.toDegrees(values[0]);

        //将当前方向角赋值给变量azimuth
        float azimuth = values[0];

        //当方向角度数小于0时，将其转正的算法
        if (azimuth < 0) {
            // getOrientation gives the azimuth in -π to π, so the degrees fall in -180 to 180;
            // adding 360 maps negatives into 0 to 360, e.g. -90 becomes 270.
            azimuth += 180;
            azimuth += 180;
        }

        // lastAzimuth starts at 0, so the first reading is always reported; after that only
        // changes over 15 degrees are, e.g. 100 then 110 is skipped and 120 is reported.
        if (lastAzimuth == 0 || Math.abs(lastAzimuth - azimuth) > 15) {
            lastAzimuth = azimuth;
            orientationListener.onOrientationChanged(azimuth);
        }
    }

    public void setOnOrientationListener(OrientationListener  listener) {
        this.orientationListener = listener;
    }
}
