/*
 * Handles the reply to a verification-code request. A true status starts the button countdown and
 * keeps the parsed VerifyCodes on the activity. A false status stores the server message found
 * inside data and shows it as a toast. Network errors only show the generic network toast.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.model.VerifyCodes;

import okhttp3.Call;

class VerifyCodeCallback extends StringCallback {

    final BindLoginActivity activity;

    VerifyCodeCallback(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Toast.makeText(activity.context, activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject object = JSON.parseObject(response);
        String data = object.getString("data");
        // The data string is parsed twice: once as a generic object for the failure message, and
        // again as VerifyCodes on success.
        JSONObject dataObject = JSON.parseObject(data);
        if (object.getBoolean("status")) {
            // The countdown starts before the codes are stored, so the button locks as soon as the
            // server confirms.
            activity.startCountdown();
            activity.verifyCodes = new VerifyCodes();
            activity.verifyCodes = JSON.parseObject(data, VerifyCodes.class);
        } else {
            activity.message = dataObject.getString("message");
            Toast.makeText(activity.context, activity.message, Toast.LENGTH_SHORT).show();
        }
    }
}
