/*
 * Handles the server reply to MainActivity's publish-order request. An error logs, retitles
 * sweetDialog with the network-error string and dismisses it after 2000 ms. A true status parses
 * data into the activity's new userOrder and passes it to the notifier. The publish inputs are
 * then cleared and the state moves to published. A false status puts data's "message" into
 * locationText and the dialog title before the same delayed dismiss.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class PublishOrderCallback extends StringCallback {
    final MainActivity activity;

    PublishOrderCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handlePublishResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    public void handlePublishResponse(String response, int id) {
        Log.i(MainActivity.TAG, response.toString());
        JSONObject jsonObject = JSON.parseObject(response);
        String data = jsonObject.getString("data");
        // Parsed before the status check. Only the failure branch reads json, for its "message"
        // key.
        JSONObject json = JSON.parseObject(data);

        if (jsonObject.getBoolean("status")) {
            // The progress dialog is closed on success; on failure it shows the message first.
            activity.sweetDialog.dismiss();
            // This log reads the previous userOrder, because the new one is assigned on the next
            // line.
            Log.d(MainActivity.TAG, "发布订单返回数据" + activity.userOrder.toString());
            activity.userOrder = JSON.parseObject(data, UserOrder.class);
            activity.notifier.updateOrder(activity.userOrder);
            activity.clearPublishFields();
            // orderState 1, isIdle false and the shared orderId together mark the user as having a
            // live published order.
            activity.orderState = 1;
            MainActivity.isIdle = false;
            MainActivity.orderId = activity.userOrder.getOrderID();
            //加载已发布订单信息
            activity.showPublishedOrder(activity.userOrder, 0L);

        } else {

            activity.locationText = json.getString("message");
            activity.sweetDialog.setTitleText(activity.locationText);
            DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
        }
    }
}
