/*
 * Receives the reply to an address report and only logs the outcome under MainActivity's tag. No
 * activity state changes.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ReportAddressCallback extends StringCallback {
    @Override
    public void onResponse(String response, int id) {
        handleReportResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(MainActivity.TAG, "上报地址失败" + e.getMessage());
    }

    public void handleReportResponse(String response, int id) {
        // A body that fastjson cannot parse throws JSONException, which is caught and printed so a
        // malformed reply does not escape onResponse. A false status logs nothing.
        try {
            JSONObject jsonObject = JSON.parseObject(response);
            if (jsonObject.getBoolean("status")) {
                Log.i(MainActivity.TAG, "上报地址成功");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    final MainActivity activity;

    ReportAddressCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
