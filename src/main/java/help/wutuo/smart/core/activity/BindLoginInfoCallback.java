/*
 * Handles the reply to a supplementary data request made during bind login. On a successful status
 * it maps the body to AnotherData and stores the balance ID in AppUtils for later wallet calls. A
 * failure only shows a toast and nothing is retried.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.activitybean.AnotherData;

import okhttp3.Call;

class BindLoginInfoCallback extends StringCallback {
    final BindLoginActivity activity;
    BindLoginInfoCallback(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {

        Toast.makeText(activity.context, "-加载必要数据失败->>", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        Log.d(BindLoginActivity.TAG, response);
        // Only replies that AppUtils.parseStatus accepts are mapped; any other reply leaves the
        // stored balance ID unchanged.
        if (AppUtils.parseStatus(response.toString())) {
            AnotherData data = JSON.parseObject(response.toString(), AnotherData.class);
            AppUtils.setBalanceId(activity.context, data.getData().getBalance().getID());
        }
    }
}
