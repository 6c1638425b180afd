/*
 * Loads the wallet balance into the screen. A true status hands the body to parseBalance and shows
 * the list. A false status shows the server's message.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

/**
 * Handles the wallet balance reply. progressHud.dismiss() is called on every path: success, server
 * failure and network error.
 */
class WalletUpdateCallback extends StringCallback {
    final WalletActivity activity;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    WalletUpdateCallback(WalletActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
    }

    public void handleResult(String response, int id) {
        if (AppUtils.parseStatus(response)) {
            progressHud.dismiss();
            // parseBalance runs before the list is made visible, so the list first appears with
            // the new values.
            activity.parseBalance(response);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            // The list stays as it was on failure, and only the message toast is shown.
            Toast.makeText(activity.context, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            progressHud.dismiss();
        }
    }
}
