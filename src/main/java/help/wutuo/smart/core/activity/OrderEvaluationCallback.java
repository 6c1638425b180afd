/*
 * Handles the server reply to submitting an order evaluation. On a true status with mFrom equal to
 * 0, the loading dialog and the screen close after 1.5 seconds; with any other mFrom, the order
 * list screen opens. A false status or a network error shows a message in the loading dialog and
 * dismisses it after two seconds.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import help.wutuo.smart.core.util.DelayUtils;

class OrderEvaluationCallback extends StringCallback {
    private final OrderEvaluationActivity activity;

    OrderEvaluationCallback(OrderEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.mLoadingDialog.setTitleText("网络加载异常");
        DelayUtils.dismissDelayed(activity.mLoadingDialog, 2000);
    }

    @Override
    public void onResponse(String response, int id) {
        parseEvaluateResponse(response, id);
    }

    public void parseEvaluateResponse(String response, int id) {
        try {
            Log.i(OrderEvaluationActivity.TAG, "return : " + response.toString());
            JSONObject jb = new JSONObject(response);
            // This uses the same mFrom rule as the back handler: 0 returns by closing, and any
            // other value goes to MyOrderActivity.
            if ("true".equals(jb.getString("status"))) {
                if (activity.mFrom == 0) {
                    DelayUtils.dismissAndFinish(activity.mLoadingDialog, 1500, activity);
                } else {
                    Intent intent = new Intent(activity, MyOrderActivity.class);
                    activity.startActivity(intent);
                }
            } else {
                activity.mLoadingDialog.setTitleText("评价失败,联系管理员");
                DelayUtils.dismissDelayed(activity.mLoadingDialog, 2000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
