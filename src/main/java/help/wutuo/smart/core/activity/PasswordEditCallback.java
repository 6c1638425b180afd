/*
 * Handles the reply to the final password submit on the password edit screen. AppUtils reads the
 * reply: a true status closes the screen, and any other status shows the server message as a
 * toast. A network failure shows the generic HTTP error toast instead. This callback closes the
 * HUD passed in at construction.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class PasswordEditCallback extends StringCallback {
    private final PasswordEditActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    PasswordEditCallback(PasswordEditActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
    }


    @Override
    public void onResponse(String response, int id) {
        handlePasswordResponse(response, id);
    }

    /**
     * Success closes the screen; failure shows the server message. progressHud.dismiss() runs on every
     * path, including onError.
     */
    public void handlePasswordResponse(String response, int id) {
        Log.d("PasswordEditActivity", "onResponse: " + response);
        if (AppUtils.parseStatus(response)) {
            // The HUD is dismissed before finish() so that it does not stay attached to a window
            // that is closing.
            progressHud.dismiss();
            activity.finish();
        } else {
            Toast.makeText(activity, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            progressHud.dismiss();
        }
    }
}
