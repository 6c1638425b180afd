/*
 * Callback for the republish request sent from OrderDetailActivity, reporting through the
 * activity's loadingDialog. A network error or a false status shows text and closes the dialog
 * after a delay. Success resets MainActivity's shared order state and closes the detail screen.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.core.util.DelayUtils;

import okhttp3.Call;

class OrderDetailRepublishCallback extends StringCallback {
   /**
    * The screen whose dialog and lifecycle this callback drives.
    */
   final  OrderDetailActivity activity;

    OrderDetailRepublishCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.loadingDialog.setTitleText("当前网络/服务器异常");
        // The exception message is logged under the activity's tag.
        Log.e("OrderDetailActivity", "当前网络/服务器异常" + e.getMessage());
        // The error text stays in the dialog for 2 seconds before it is dismissed.
        DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
    }

    @Override
    public void onResponse(String response, int id) {
        JSONObject responseObj = JSON.parseObject(response);
        // data is parsed up front, although only the failure branch reads its message.
        JSONObject data = JSON.parseObject(responseObj.getString("data"));
        // On success the main screen is reset through its static instance: order state 0, order
        // views hidden and map mode shown. Then this screen closes.
        if (responseObj.getBoolean("status")){
            activity.loadingDialog.dismiss();
            MainActivity.instance.orderState = 0;
            Toast.makeText(activity.context, "重新发布订单", Toast.LENGTH_SHORT).show();
            MainActivity.instance.hideOrderViews();
            MainActivity.instance.showMapMode();
            // Finishing comes last, after the main screen has been switched to map mode.
            activity.finish();
        } else {
            // On failure the server's message replaces the dialog text for 2 seconds.
            String message = data.getString("message");
            activity.loadingDialog.setTitleText(message);
            DelayUtils.dismissDelayed(activity.loadingDialog, 2000);
        }
    }
}
