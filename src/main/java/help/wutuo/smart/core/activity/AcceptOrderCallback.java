/*
 * Handles the server's reply to a request to accept an order, and updates MainActivity's shared
 * dialog, selected marker and order panel from the JSON result. On success the reply's "data"
 * field becomes the activity's UserOrder, the dialog closes, the order's marker is removed and the
 * received order is shown. On a server failure or a network error, a message goes into the dialog,
 * which closes after two seconds.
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

import wtb.greenDAO.bean.UserOrder;

class AcceptOrderCallback extends StringCallback {

    final MainActivity activity;

    AcceptOrderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleAcceptResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    /**
     * The reply must be a JSON object whose "data" field is itself a JSON string. That string is
     * parsed twice: once as a plain object, to read "message" on failure, and once into UserOrder
     * on success.
     */
    public void handleAcceptResponse(String response, int id) {
        try {
            JSONObject object = JSON.parseObject(response);
            String strData = object.getString("data");
            JSONObject data = JSON.parseObject(strData);
            if (object.getBoolean("status")) {
                activity.userOrder = JSON.parseObject(strData, UserOrder.class);
                activity.sweetDialog.dismiss();
                // The marker is removed only if one is selected, so an accept made without a
                // tapped marker still reaches the toast and the order view.
                if (activity.selectedMarker != null) {
                    activity.selectedMarker.remove(); // 从地图剔除该订单
                }

                Toast.makeText(activity.context, activity.resString(R.string.dialog_accept_ok), Toast.LENGTH_SHORT).show();
                // The stored userOrder is passed on with the value 1L, so the activity's field and
                // the shown order are the same object.
                activity.showReceivedOrder(activity.userOrder, 1L);
            } else {
                activity.locationText = data.getString("message");
                activity.sweetDialog.setTitleText(activity.locationText);
                DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
            }
        } catch (JSONException exception) {
            // Malformed JSON is only printed, and the dialog keeps whatever title it had.
            exception.printStackTrace();
        }
    }
}
