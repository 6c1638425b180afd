/*
 * Handles the server's reply to rejecting an offered order. orderState is reset first. On success
 * a toast appears, both the sweet dialog and the poll dialog close, and the activity returns to
 * map mode. On a server failure or a network error, the message is shown in the dialog, which
 * closes after two seconds.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

class RejectOrderCallback extends StringCallback {

    final MainActivity activity;

    RejectOrderCallback(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String response, int id) {
        handleRejectResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    public void handleRejectResponse(String response, int id) {

        // Because the reset happens before parsing, orderState is 0 even when the server reports
        // failure or the reply cannot be parsed.
        activity.orderState = 0;
        JSONObject object = JSON.parseObject(response);
        JSONObject data = JSON.parseObject(object.getString("data"));

        // The "data" field is parsed before "status" is checked, so it has to be valid JSON on
        // both paths.
        if (object.getBoolean("status")) {
            Toast.makeText(activity.context, "拒绝这次委托", Toast.LENGTH_SHORT).show();
            activity.sweetDialog.dismiss();

            // The poll dialog is closed only on success; on failure it stays on screen under the
            // message.
            activity.pollDialog.dismiss();
            activity.hideOrderViews();
            activity.showMapMode();

        } else {
            activity.locationText = data.getString("message");
            activity.sweetDialog.setTitleText(activity.locationText);
            DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
        }
    }
}
