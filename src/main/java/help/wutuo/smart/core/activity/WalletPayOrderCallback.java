/*
 * Handles the reply to submitting a wallet-paid order. A true status closes the WxPay instance,
 * marks the main screen for restore and opens order evaluation with the returned order. A false
 * status turns the open progress dialog into an error alert with the server's message. A network
 * error shows a toast and dismisses the dialog.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.core.wxpay.WxPay;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class WalletPayOrderCallback extends StringCallback {
    final WalletPayActivity activity;

    WalletPayOrderCallback(WalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleOrder(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.context, "网络/服务器异常", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }

    public void handleOrder(String response, int id) {
        JSONObject object = JSON.parseObject(response);
        // "data" arrives as a string field and is parsed a second time. The reply needs both
        // "data" and, inside it, "order" before the status is checked.
        JSONObject data = JSON.parseObject(object.getString("data"));
        String orderJson = data.getString("order");
        if (object.getBoolean("status")) {
            WxPay.instance.finish();
            UserOrder orderBen = JSON.parseObject(orderJson, UserOrder.class);
            // needRestore is a static flag on MainActivity, set before this screen finishes.
            MainActivity.needRestore = true;
            activity.progressDialog.dismiss();
            Intent intent = new Intent(activity.context, OrderEvaluationActivity.class);
            Bundle bundle = new Bundle();
            // The order object goes into the bundle as a Serializable under "orderinfo".
            bundle.putSerializable("orderinfo", orderBen);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
        } else {
            String message = data.getString("message");
            // The dialog is not dismissed here. Its type is changed and it stays open until
            // PayErrorConfirmListener dismisses it.
            activity.progressDialog.changeAlertType(1);
            activity.progressDialog.setTitleText(message);
            activity.progressDialog.setConfirmClickListener(new PayErrorConfirmListener(this));
        }
    }
}
