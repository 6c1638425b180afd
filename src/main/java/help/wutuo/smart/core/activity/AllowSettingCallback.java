/*
 * Handles the reply to a request from SettingActivity that changes the user's allow setting. On a
 * true status it stores allowValue on the cached user, writes that user through userDao and sets
 * the switch to the checked value given at construction. On a false status it shows the server's
 * message.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class AllowSettingCallback extends StringCallback {
    /**
     * checked is the switch state to show once the server accepts the change, and allowValue is
     * the number stored on the user at that point.
     */
    final boolean checked;
    final int allowValue;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SettingActivity activity;

    AllowSettingCallback(SettingActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud, int allowValue, boolean checked) {
        this.activity = activity;
        this.progressHud = progressHud;
        this.allowValue = allowValue;
        this.checked = checked;
    }

    @Override
    public void onResponse(String response, int id) {
        handleAllowResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On a network error or a false status, the switch is flipped back from its current state
        // and progressHud.dismiss() still runs.
        activity.switchButton.setCheckedImmediately(!activity.switchButton.isChecked());
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
    }

    public void handleAllowResult(String response, int id) {
        // The full reply is logged under the tag "aaaa" before its status is read.
        Log.d("aaaa", response);
        boolean status = AppUtils.parseStatus(response);
        if (status) {
            progressHud.dismiss();
            // The local user record changes only after the server accepts the new value, so a
            // rejected request leaves the stored allow value as it was.
            activity.user.setAllow(allowValue);
            activity.userDao.update(activity.user);
            activity.switchButton.setChecked(checked);
        } else {
            activity.switchButton.setCheckedImmediately(!activity.switchButton.isChecked());
            Toast.makeText(activity, AppUtils.parseMessage(response),
                    Toast.LENGTH_SHORT).show();
            progressHud.dismiss();
        }
    }
}
