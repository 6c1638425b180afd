/*
 * Handles the server's check of the entered pay password. A true status goes on to submitOrder().
 * A false status shows a dialog with retry and forgot-password buttons. Network errors are only
 * logged under the pay activity's tag.
 */
package help.wutuo.smart.core.activity;

import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class WalletPasswordCheckCallback extends StringCallback {
    final WalletPayActivity activity;

    WalletPasswordCheckCallback(WalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(WalletPayActivity.TAG, "error" + e.getMessage());
    }

    /**
     * A true status submits the order. Otherwise a dialog offers retry or password reset, and both
     * buttons call clear() on mPwdView.
     */
    public void handleResponse(String response, int id) {
        Log.i(WalletPayActivity.TAG, "success" + response.toString());
        // The reply must contain a boolean "status" key, because it is unboxed straight into a
        // primitive.
        boolean status = JSON.parseObject(response).getBoolean("status");
        if (status) {
            activity.submitOrder();
        } else {
            // The negative button retries and the positive one opens password editing. Both
            // listeners get this callback so they can reach the pay activity.
            new AlertDialog.Builder(activity.context).setMessage("支付密码错误，请重试")
                    .setNegativeButton("重试", new RetryPasswordDialogListener(this))
                    .setPositiveButton("忘记密码", new ForgetPasswordDialogListener(this))
                    .show();
        }
    }
}
