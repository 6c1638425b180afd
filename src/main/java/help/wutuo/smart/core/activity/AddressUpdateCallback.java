/*
 * Handles the reply to an address update. A true status shows a confirmation toast, dismisses the
 * HUD and closes the screen. A false status dismisses the HUD and shows the server's message. A
 * network error shows the shared HTTP error text.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class AddressUpdateCallback extends StringCallback {
    final Address activity;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    AddressUpdateCallback(Address activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // progressHud.dismiss() runs on every path, including network errors.
        progressHud.dismiss();
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    /**
     * parseStatus decides the branch, and parseMessage supplies the failure text from the same
     * body.
     */
    public void handleResult(String response, int id) {
        if (AppUtils.parseStatus(response)) {
            Toast.makeText(activity.context, "已更新", Toast.LENGTH_SHORT).show();
            progressHud.dismiss();
            // finish() comes after dismiss() so the HUD is closed before the activity goes away.
            activity.finish();
        } else {
            progressHud.dismiss();
            Toast.makeText(activity.context, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }
    }
}
