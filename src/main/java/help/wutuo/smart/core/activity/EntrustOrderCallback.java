/*
 * Handles the server reply to MainActivity's entrust request. A network error retitles the shared
 * sweetDialog with the network-error string and dismisses it after 2000 ms. A reply is parsed as
 * JSON with a boolean "status" and a "data" string. On success, data becomes the activity's
 * current UserOrder, which is shown, used to load the receiver's avatar and passed to the
 * notifier, and the accept button label changes to "发布订单". On failure, the server's message from
 * data is shown in the dialog before the same delayed dismiss.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AvatarLoader;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class EntrustOrderCallback extends StringCallback {
    final MainActivity activity;

    EntrustOrderCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleAcceptResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    public void handleAcceptResponse(String response, int id) {
        // 托他办成功后，成为托他人，更改头像和按钮文字
        Log.i(MainActivity.TAG, activity.resString(R.string.dialog_intrust_ok)
                + response);
        JSONObject jsonObject = JSON.parseObject(response);
        String data = jsonObject.getString("data");
        // Data is parsed before the status check. Only the failure branch reads json, taking its
        // "message" key as the dialog title.
        JSONObject json = JSON.parseObject(data);

        if (jsonObject.getBoolean("status")) {
            // The progress dialog is closed on success; on failure it shows the message first.
            activity.sweetDialog.dismiss();
            activity.userOrder = JSON.parseObject(data, UserOrder.class);
            activity.showPublishedOrder(activity.userOrder, 0L);
            // The entrusted person's row and its divider line are made visible only after the
            // order has been shown.
            activity.mLlOrderTuoPerson.setVisibility(View.VISIBLE);
            activity.mViewOrderTuoLine.setVisibility(View.VISIBLE);

            AvatarLoader.fetchAvatar(activity.userOrder.getReceiveUserID(),
                    activity.context, activity.mCivOrderTuoHead, 0);
            activity.notifier.updateOrder(activity.userOrder);
            activity.mBtnAcceptOrder.setText("发布订单");

        } else {
            activity.locationText = json.getString("message");
            activity.sweetDialog.setTitleText(activity.locationText);
            DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
        }

    }
}
