/*
 * Handles the reply to a feedback submission from FeedbackActivity. Every path dismisses the
 * progress HUD. On a success status the toast text is the "data" field of the JSON body, and then
 * the activity finishes. On a failed status the message from UserInfoParser is shown and the
 * screen stays open.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.UserInfoParser;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackCallback extends StringCallback {
    final FeedbackActivity activity;
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;

    FeedbackCallback(FeedbackActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();

        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    public void handleResponse(String response, int id) {

        if (AppUtils.parseStatus(response)) {
            progressHud.dismiss();

            // Starts empty so that a body without a readable "data" field still produces a toast,
            // just with no text, and the activity still finishes.
            String msg = "";
            try {
                msg = new JSONObject(response).getString("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            progressHud.dismiss();

            Toast.makeText(activity, UserInfoParser.parseMessage(response), Toast.LENGTH_SHORT).show();
        }

    }
}
