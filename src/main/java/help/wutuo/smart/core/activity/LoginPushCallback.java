/*
 * Logs the result of the push-device registration sent after bind login, under BindLoginActivity's
 * tag; neither outcome changes state or informs the user.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class LoginPushCallback extends StringCallback {
    final BindLoginActivity activity;

    LoginPushCallback(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Log.i(BindLoginActivity.TAG, "--登入推送信息失败->>" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        Log.i(BindLoginActivity.TAG, "--登入推送信息成功->>" + response);
    }
}
