/*
 * Receives the recharge order reply and passes the whole body to parseOrderResponse on the
 * recharge screen. onError is empty, so a network failure gets no handling here.
 */
package help.wutuo.smart.core.activity;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class RechargeResultCallback extends StringCallback {
    final WalletRechangeActivity activity;

    RechargeResultCallback(WalletRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    public void handleResult(String response, int id) {
        activity.parseOrderResponse(response);
    }
}
