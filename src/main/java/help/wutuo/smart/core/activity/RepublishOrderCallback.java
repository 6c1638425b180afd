/*
 * Handles the server's reply to publishing an order again. On success the returned order's
 * receiver id goes into AppGlobals.orderId, the dialog closes, orderState returns to 0 and the map
 * view comes back. The expand state is then collapsed and the helper row is reset to a blank name.
 * On a server failure or a network error, a message is shown in the dialog, which closes after two
 * seconds.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.app.AppGlobals;
import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

import wtb.greenDAO.bean.UserOrder;

class RepublishOrderCallback extends StringCallback {

    final MainActivity activity;

    RepublishOrderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleRepublishResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.sweetDialog.setTitleText(activity.resString(R.string.networkError));
        Log.e(MainActivity.TAG, activity.resString(R.string.networkError) + e.getMessage());
        DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
    }

    public void handleRepublishResponse(String response, int id) {

        // 取得数据获取状态
        JSONObject object = JSON.parseObject(response);
        String strData = object.getString("data");
        JSONObject data = JSON.parseObject(strData);
        if (object.getBoolean("status")) {
            Log.i(MainActivity.TAG, "-重新发布订单->>" + response.toString());
            UserOrder userOrder0 = JSON.parseObject(strData, UserOrder.class);
            // AppGlobals.orderId is the same global that MarkerClickListener sets when a user
            // marker is tapped; here it takes the receiver from the returned order.
            AppGlobals.orderId = userOrder0.getReceiveUserID();
            activity.sweetDialog.dismiss();
            activity.orderState = 0;
            activity.hideOrderViews();
            activity.showMapMode();

            // The static expanded flag is cleared before showHideExpand is called with a null
            // view.
            MainActivity.expanded = false;
            activity.showHideExpand(null);
            //接单人
            activity.mTvtuoname.setText("");

            // The helper row and its divider are made visible again with an empty name, ready for
            // the next receiver.
            activity.mLlOrderTuoPerson.setVisibility(View.VISIBLE);
            activity.mViewOrderTuoLine.setVisibility(View.VISIBLE);
        } else {
            // The server's failure text is kept in locationText and shown as the dialog title.
            activity.locationText = data.getString("message");
            activity.sweetDialog.setTitleText(activity.locationText);
            DelayUtils.dismissDelayed(activity.sweetDialog, 2000L);
        }
    }
}
