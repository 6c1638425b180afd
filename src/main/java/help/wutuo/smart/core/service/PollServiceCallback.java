/*
 * Handles PollService's poll reply: an error shows a toast and stops the service, and a reply with
 * status true has its data object parsed into a UserOrder and broadcast locally under
 * PollService.UI_ACTION with the extra "info".
 */
package help.wutuo.smart.core.service;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class PollServiceCallback extends StringCallback {
    final PollService service;

    PollServiceCallback(PollService service) {
        this.service = service;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(this.service.getApplicationContext(), "网络/服务器异常", Toast.LENGTH_SHORT).show();
        // onDestroy then cancels the stored alarm, so polling stops until something starts the
        // service again.
        this.service.stopSelf();
    }

    @Override
    public void onResponse(String response, int id) {
        UserOrder userOrders = new UserOrder();
        Log.i(PollService.TAG, "poll-getData->>网络加载正常>>" + response);

        JSONObject obj = JSON.parseObject(response);
        String data = obj.getString("data"); // 这个data是JSONObject 不是 JSONArray
        boolean neworders = obj.getBoolean("status"); //是否有新的订单
        if (neworders) {
            Log.i("poll-getData->>", "开始发送广播");
            // fastjson maps the data object's fields onto UserOrder, which then travels in the
            // Bundle as a Serializable.
            userOrders = JSON.parseObject(data, UserOrder.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("info", userOrders);

            Intent intent = new Intent();
            intent.setAction(PollService.UI_ACTION);
            intent.putExtras(bundle);
            // Only receivers registered with this LocalBroadcastManager in the app process get it.
            this.service.broadcastManager.sendBroadcast(intent);
        }
    }
}
