/*
 * Completes the phone-number change in PhoneEditSecondActivity once the server accepts it. On
 * success it calls runInBackground, writes activity.phone into the cached user as its account,
 * saves that user through the static userDao and opens AccountSecurityActivity. On rejection it
 * shows the server's message, and on a transport error the generic HTTP error as a long toast.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

/**
 * Handles the reply to binding the new phone number. hud.dismiss() is called first on every path.
 */
class PhoneBindCallback extends StringCallback {
    private final PhoneEditSecondActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD hud;

    PhoneBindCallback(PhoneEditSecondActivity activity, com.kaopiz.kprogresshud.KProgressHUD hud) {
        this.activity = activity;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        hud.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_LONG).show();
    }

    public void handleResult(String response, int id) {
        if (AppUtils.parseStatus(response)) {
            hud.dismiss();
            activity.runInBackground();
            // The stored account changes only after parseStatus succeeds, so a rejected bind
            // leaves the local user record as it was.
            activity.user.setAccount(activity.phone);
            PhoneEditSecondActivity.userDao.update(activity.user);
            Intent intent = new Intent(activity, AccountSecurityActivity.class);
            activity.startActivity(intent);

        } else {
            hud.dismiss();
            Toast.makeText(activity, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }
    }
}
