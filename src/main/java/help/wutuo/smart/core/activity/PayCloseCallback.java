/*
 * Handles the reply to a request from SecritySetActivity that turns password-free payment on or
 * off. On a true status, closePay is saved into the activity's information record through
 * informationDao and the switch is updated. Otherwise a toast shows the server's message, or
 * "服务器异常" (server error), each followed by "免密支付修改失败" (changing password-free payment failed).
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class PayCloseCallback extends StringCallback {
    final int closePay;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SecritySetActivity activity;

    PayCloseCallback(SecritySetActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud, int closePay) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.closePay = closePay;
    }

    @Override
    public void onResponse(String response, int id) {
        handlePayCloseResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, "服务器异常，免密支付修改失败", Toast.LENGTH_SHORT)
                .show();
        progressHud.dismiss();
    }

    public void handlePayCloseResult(String response, int id) {
        // Every path (success, failure and network error) calls progressHud.dismiss().
        boolean status = AppUtils.parseStatus(response);
        if (status) {
            progressHud.dismiss();
            activity.information.setClosePay(closePay);
            activity.informationDao.update(activity.information);
            // The switch follows activity.closePayState rather than the closePay value passed in:
            // 0 unchecks it, and any other value checks it.
            if (activity.closePayState == 0) {
                activity.closePaySwitch.setChecked(false);
            } else {
                activity.closePaySwitch.setChecked(true);
            }
        } else {
            Toast.makeText(activity, AppUtils.parseMessage(response) + "，免密支付修改失败",
                    Toast.LENGTH_SHORT)
                    .show();
            progressHud.dismiss();
        }
    }
}
