/*
 * Processes the server's reply to cancelling an order. On success it closes the dialog, sets
 * orderState to 0, shows a toast and returns the activity to map mode with the publish fields
 * cleared. On a server failure or a network error, the server message or the network-error string
 * is put in the dialog, which then closes after 2000 ms.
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

class CancelOrderCallback extends StringCallback {

    final MainActivity activity;

    CancelOrderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleCancelResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.getResources().getString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    /**
     * The "data" string is parsed before "status" is checked, so it must be valid JSON even on
     * success.
     */
    public void handleCancelResponse(String response, int id) {
        try {
            JSONObject object = JSON.parseObject(response);
            JSONObject data = JSON.parseObject(object.getString("data"));

            if (object.getBoolean("status")) {

                activity.sweetDialog.dismiss();
                // orderState 0 is the value MapClickListener and MarkerClickListener test before
                // they react to taps, so after a cancel, taps on the map and on markers are
                // handled again.
                activity.orderState = 0;
                Toast.makeText(activity.context, "您的订单被取消", Toast.LENGTH_SHORT).show();

                activity.hideOrderViews();
                activity.showMapMode();
                // Cancel also clears the publish fields. The close callback does not, and it
                // leaves orderState unchanged.
                activity.clearPublishFields();
            } else {
                activity.locationText = data.getString("message");
                activity.sweetDialog.setTitleText(activity.locationText);
                DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
            }
        } catch (JSONException exception) {
            // Parse errors are only printed; nothing in the UI changes.
            exception.printStackTrace();
        }
    }
}
