/*
 * Handles MyPolling's poll reply: a failure stops the service, and a reply whose status is true
 * has its data object parsed into a UserOrder and sent in a local broadcast with action
 * MyPolling.LOOP_ACTION under the extra "info".
 */
package help.wutuo.smart.core.service;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class PollResponseCallback extends StringCallback {
    final MyPolling service;

    PollResponseCallback(MyPolling service) {
        this.service = service;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Stopping runs onDestroy, which cancels the polling Timer until the repeating alarm
        // starts the service again.
        service.stopSelf();
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject obj = JSON.parseObject(response);
        String data = obj.getString("data"); //这个data是JSONObject 不是JSONArray
        boolean neworders = obj.getBoolean("status"); //是否有新的订单
        if (neworders) {
            UserOrder userOrder = JSON.parseObject(data, UserOrder.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("info", userOrder);

            Intent intent = new Intent();
            intent.setAction(MyPolling.LOOP_ACTION);
            intent.putExtras(bundle);
            // LocalBroadcastManager reaches only receivers registered with it in this process, not
            // the service's own alarm intent that shares the action.
            service.broadcastManager.sendBroadcast(intent);
        }
    }
}
