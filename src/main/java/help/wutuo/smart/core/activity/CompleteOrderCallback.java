/*
 * Handles the server reply to completing an order from the order detail screen. On a true status
 * it marks the detail screen for refresh, turns data into a UserOrder, switches the main screen to
 * map mode and opens the evaluation screen with that order. On a false status it puts the server
 * message in the loading dialog, and DelayUtils closes the dialog after two seconds. Network or
 * server errors take the same two-second path with a fixed text.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

import help.wutuo.smart.core.util.DelayUtils;

class CompleteOrderCallback extends StringCallback {
    private final OrderDetailActivity activity;

    CompleteOrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingDialog.setTitleText("当前网络/服务器异常");
        DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
    }

    @Override
    public void onResponse(String response, int id) {
        parseCompleteResponse(response, id);
    }

    public void parseCompleteResponse(String response, int id) {
        JSONObject jo = JSON.parseObject(response);
        // The data field is read as a string once and then parsed twice: as a generic object for
        // the error message, and as a UserOrder on success.
        String dataStr = jo.getString("data");
        JSONObject data = JSON.parseObject(dataStr);
        if (jo.getBoolean("status")) {
            activity.needRefresh = true;

            UserOrder orderInfo = JSON.parseObject(dataStr, UserOrder.class);
            Log.i("OrderDetailActivity", "-完成订单->>" + orderInfo.toString());
            activity.loadingDialog.dismiss();
            Intent intent = new Intent(activity.context, OrderEvaluationActivity.class);
            Bundle bundle = new Bundle();
            MainActivity.instance.hideOrderViews();
            MainActivity.instance.showMapMode();
            // The order reaches the evaluation screen under the key orderinfo as a Serializable
            // extra.
            bundle.putSerializable("orderinfo", orderInfo);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            String message = data.getString("message");
            activity.loadingDialog.setTitleText(message);
            DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
        }
    }


}
