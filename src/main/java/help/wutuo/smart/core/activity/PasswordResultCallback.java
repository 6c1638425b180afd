/*
 * Handles the reply to a password screen request. The HUD is dismissed first, and the server's
 * data.message is shown as a toast when the body parses. Separately, a true status from AppUtils
 * hides the keyboard and moves the screen to subStep 2, the first new password entry handled by
 * the input listener. Network failures dismiss the HUD and show networkError.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordResultCallback extends StringCallback {
    private final PasswordEditActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    PasswordResultCallback(PasswordEditActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();
        Toast.makeText(activity, activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onResponse(String response, int id) {
        handleResetResponse(response, id);
    }

    public void handleResetResponse(String response, int id) {
        String m;
        Log.d("PasswordEditActivity", response);
        progressHud.dismiss();
        try {
            JSONObject jb = new JSONObject(response);
            JSONObject info = jb.getJSONObject("data");
            m = info.getString("message");
            Toast.makeText(activity, m, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The status check sits outside the try block, so a reply that lacks data.message can
        // still advance the flow.
        if (AppUtils.parseStatus(response.toString())) {
            activity.hideKeyboard();
            activity.subStep = 2;
            activity.updateStepView();
        }
    }


}
