/*
 * Handles the server's reply to closing an order. On success it closes the dialog, shows a
 * confirmation toast, hides the order views and switches to map mode. On a server failure or a
 * network error, the message is shown in the dialog, which closes after two seconds.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

class CloseDialogCallback extends StringCallback {

    final MainActivity activity;

    CloseDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleCloseResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    /**
     * On success only the dialog, the toast and the view switch change; orderState and the publish
     * fields keep their values.
     */
    public void handleCloseResponse(String response, int id) {
        try {
            JSONObject object = JSON.parseObject(response);
            JSONObject data = JSON.parseObject(object.getString("data"));

            if (object.getBoolean("status")) {
                activity.sweetDialog.dismiss();
                Toast.makeText(activity.context, activity.resString(R.string.dialog_close_ok), Toast.LENGTH_SHORT).show();
                activity.hideOrderViews();
                activity.showMapMode();
            } else {
                // The server's failure text is kept in locationText and shown as the dialog title
                // until the delayed dismiss.
                activity.locationText = data.getString("message");
                activity.sweetDialog.setTitleText(activity.locationText);
                DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
            }

        } catch (JSONException exception) {
            // Malformed JSON is only printed, and the dialog stays open.
            exception.printStackTrace();
        }
    }
}
