/*
 * Callback for the cancel-order request sent from OrderDetailActivity. It reports through the
 * activity's loadingDialog. On success it also resets state held by the static
 * MainActivity.instance and the global busy flag, so the main screen no longer shows an active
 * order. Both failure paths leave their text visible for two seconds.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.core.util.DelayUtils;

/**
 * Handles the server reply to cancelling an order shown in OrderDetailActivity.
 */
class OrderDetailCancelCallback extends StringCallback {
    private final OrderDetailActivity activity;

    OrderDetailCancelCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On a network or server failure, the dialog title switches to the error text instead of
        // the dialog closing at once.
        activity.loadingDialog.setTitleText("当前网络/服务器异常");
        DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
    }

    @Override
    public void onResponse(String response, int id) {
        parseCancelResponse(response, id);
    }

    public void parseCancelResponse(String response, int id) {
        // Both the root object and data are parsed before status is checked.
        JSONObject jo = JSON.parseObject(response);
        // The nested data object is only read for its message when status is false.
        JSONObject jsonObject = JSON.parseObject(jo.getString("data"));
        if (jo.getBoolean("status")) {
            // Success closes the dialog at once, without the delay used on failure.
            activity.loadingDialog.dismiss();
            // On success the main screen's order state and busy flag are reset and it returns to
            // map mode, then this order's detail is reloaded.
            MainActivity.instance.orderState = 0;
            Toast.makeText(activity.context, "您的订单被取消", Toast.LENGTH_SHORT).show();
            // Clears the app-wide busy flag held in AppGlobals.
            AppGlobals.isBusy = false;
            MainActivity.instance.hideOrderViews();
            MainActivity.instance.showMapMode();
            // Reloads this order's detail so that the screen reflects the server's current state.
            activity.loadOrderDetail();
        } else {
            String message = jsonObject.getString("message");
            activity.loadingDialog.setTitleText(message);
            // Failure text stays visible for 2000 ms before the dialog closes.
            DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
        }
    }


}
