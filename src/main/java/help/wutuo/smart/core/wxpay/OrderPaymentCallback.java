/*
 * Handles the server reply to a wallet payment sent from WxPay. The progress dialog is always
 * closed first; a true status then opens OrderEvaluationActivity with the returned order and
 * finishes WxPay, and a false status shows the server's message.
 */
package help.wutuo.smart.core.wxpay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.activity.OrderEvaluationActivity;

import okhttp3.Call;
import wtb.greenDAO.bean.UserOrder;

/**
 * Handles a password-free wallet payment: on success the paid order goes to the evaluation screen,
 * as after a payment with the password.
 */
class OrderPaymentCallback extends StringCallback {
    final WxPay pay;

    OrderPaymentCallback(WxPay pay) {
        this.pay = pay;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        pay.progressDialog.dismiss();
        // Transport errors show the generic HttpError text.
        Toast.makeText(pay, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        pay.progressDialog.dismiss();
        // The reply has "status" and a "data" field that is itself a JSON string, hence the second
        // parse. data is parsed before status is checked because both branches read it.
        JSONObject object = JSON.parseObject(response);
        JSONObject data = JSON.parseObject(object.getString("data"));
        if (object.getBoolean("status")) {
            UserOrder order = JSON.parseObject(data.getString("order"), UserOrder.class);
            Intent intent = new Intent(pay, OrderEvaluationActivity.class);
            Bundle bundle = new Bundle();
            // The order is passed under "orderinfo" as a Serializable extra.
            bundle.putSerializable("orderinfo", order);
            intent.putExtras(bundle);
            pay.startActivity(intent);
            pay.finish();
        } else {
            Toast.makeText(pay, data.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }
}
