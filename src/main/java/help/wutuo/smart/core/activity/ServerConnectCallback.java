/*
 * Handles the reply to a request made from SettingActivity. Any reply, whatever its content,
 * dismisses the HUD and calls logout. A network error instead shows "服务器连接失败" (server connection
 * failed), dismisses the HUD and never calls logout.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class ServerConnectCallback extends StringCallback {
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SettingActivity activity;

    ServerConnectCallback(SettingActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleServerResponse(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, "服务器连接失败", Toast.LENGTH_SHORT).show();
        progressHud.dismiss();
    }

    /**
     * The reply's status is never parsed, so even a rejected request leads to logout.
     */
    public void handleServerResponse(String response, int id) {
        progressHud.dismiss()
        ;
        activity.logout();
    }
}
