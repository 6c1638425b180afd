/*
 * Network callback for SecritySetActivity's info request. A successful response goes through
 * parseBalance, which reads data.balance, stores it on the activity and through AppUtils, then
 * posts message 1 to the activity's handler. The progress HUD passed in is the one shown while the
 * request runs; it is closed on success, on an error status and on a network error. A failed
 * request shows the generic HTTP error toast.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Balance;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the balance request made from SecritySetActivity and hands the parsed result back to
 * that activity.
 */
class InfoCallback extends StringCallback {
    /**
     * HUD owned by the activity and closed here once the outcome is known.
     */
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SecritySetActivity activity;

    InfoCallback(SecritySetActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        parseBalance(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    /**
     * Public, so the same parsing can be driven with a response string directly; id is not used.
     */
    public void parseBalance(String response, int id) {
        Log.d("aaaa", response.toString());
        // Only a status-true response is parsed; otherwise the server's message is shown in a
        // toast.
        if (AppUtils.parseStatus(response.toString())) {
            JSONObject jsonObject = null;
            try {
                // org.json walks down to data.balance, then fastjson maps that object to Balance.
                jsonObject = new JSONObject(response);
                jsonObject = jsonObject.getJSONObject("data");
                JSONObject balanceObject = jsonObject.getJSONObject("balance");
                // activity.balance is set before message 1 is sent, so the handler reads the new
                // value.
                activity.balance = JSON.parseObject(balanceObject.toString(), Balance.class);
                // The cast to int drops whatever part of the id does not fit an int.
                AppUtils.setBalanceId(activity.context, (int) activity.balance.getiD());
                activity.handler.sendEmptyMessage(1);
                // The HUD closes only after the handler message has been queued.
                progressHud.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            progressHud.dismiss();
            Toast.makeText(activity, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }
    }
}
