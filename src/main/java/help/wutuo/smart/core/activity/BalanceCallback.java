/*
 * Handles a server reply in SecritySetActivity's pay-password flow. On acceptance it sets
 * closePayState to 1, applies that state through changeClosePay and closes the password popup. On
 * rejection it increments the stored catch count and shows the password error dialog.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class BalanceCallback extends StringCallback {
    private final SecritySetActivity activity;

    BalanceCallback(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A transport error only shows a toast, so the popup stays open and the catch count is
        // unchanged.
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    public void handleResult(String response, int id) {
        if (AppUtils.parseStatus(response)) {
            activity.closePayState = 1;
            activity.changeClosePay(activity.closePayState);
            activity.passwordPopup.dismiss();
        } else {
            // The count is kept through AppUtils, so it builds up across attempts. For example, a
            // stored 2 becomes 3 before the error dialog opens.
            int count = AppUtils.getCatchCount(activity);
            count = count + 1;
            AppUtils.setCatchCount(activity, count);
            activity.showPasswordErrorDialog();
        }
    }
}
