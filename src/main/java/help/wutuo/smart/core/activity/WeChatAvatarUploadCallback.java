/*
 * Logs the result of the avatar upload; neither outcome changes the activity's state.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

class WeChatAvatarUploadCallback extends Callback {
    final BindLoginActivity activity;

    WeChatAvatarUploadCallback(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // Returning null means onResponse always receives null, so the body is never read.
        return null;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(BindLoginActivity.TAG, "上传微信头像onError" + e.getMessage().toString());
    }

    @Override
    public void onResponse(Object response, int id) {
        Log.i(BindLoginActivity.TAG, "上传微信头像success");
    }
}
