package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Handles the version check reply; progressHud.dismiss() runs on a network error or a false status.
 */
class VersionCheckCallback extends StringCallback {
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SettingActivity activity;

    VersionCheckCallback(SettingActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleVersionCheck(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a false status is acted on; a true status leaves the UI as it is.
     */
    public void handleVersionCheck(String response, int id) {
        boolean status = AppUtils.parseStatus(response);
        if (!status) {
            progressHud.dismiss();
            try {
                // A JSONException is only printed; the steps below then read activity.updateInfo
                // as it stands.
                activity.parseUpdateInfo(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 获取版本号
            activity.loadVersionCode();
            Log.i("aaaa", activity.versionCode + "");
            // A newer build on the server shows the update dialog; otherwise a toast says this is the latest.
            if (activity.versionCode < activity.updateInfo.build) {
                activity.showUpdateDialog();
            } else {
                Toast.makeText(activity, "您已经是最新的版本了", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
