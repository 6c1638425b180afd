/*
 * Handles the server's reply to finishing an order. On success the returned UserOrder is logged,
 * the dialog closes, the map view returns, and OrderEvaluationActivity opens with the order. On a
 * server failure or a network error, a message is shown in the dialog, which closes after two
 * seconds.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class FinishOrderCallback extends StringCallback {

    final MainActivity activity;

    FinishOrderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleFinishResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    /**
     * The "data" field is read as a string and parsed generically for the failure message; on
     * success it is also parsed into UserOrder.
     */
    public void handleFinishResponse(String response, int id) {
        JSONObject object = JSON.parseObject(response);
        String strData = object.getString("data");
        JSONObject data = JSON.parseObject(strData);
        if (object.getBoolean("status")) {
            UserOrder userOrder = JSON.parseObject(strData, UserOrder.class);
            Log.i(MainActivity.TAG, "-完成订单->>" + userOrder.toString());
            activity.sweetDialog.dismiss();
            Toast.makeText(activity.context, activity.resString(R.string.dialog_finish_ok), Toast.LENGTH_SHORT).show();
            // The order views are hidden and map mode is restored before the evaluation screen
            // starts, so that state is already in place when the user comes back.
            activity.hideOrderViews();
            activity.showMapMode();

            //点赞评价
            Intent intent = new Intent(activity.context, OrderEvaluationActivity.class);
            Bundle bundle = new Bundle();
            // The order travels as a Serializable under the key "orderinfo", which is the key
            // OrderEvaluationActivity must read.
            bundle.putSerializable("orderinfo", userOrder);

            bundle.putSerializable("orderinfo", userOrder);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            // The failure text is stored in locationText and shown as the dialog title until it is
            // dismissed.
            activity.locationText = data.getString("message");
            activity.sweetDialog.setTitleText(activity.locationText);
            DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
        }
    }
}
