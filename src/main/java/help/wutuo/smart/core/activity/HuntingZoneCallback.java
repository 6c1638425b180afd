/*
 * Handles the reply after SettingActivity posts a new hunting zone. A true status copies the
 * activity's huntingZone into its information record, persists it through informationDao and shows
 * "已更新" (updated). A false status shows the EditDIstanceError string, and a network error shows
 * HttpError.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class HuntingZoneCallback extends StringCallback {
    final com.kaopiz.kprogresshud.KProgressHUD progressHud;
    final SettingActivity activity;

    HuntingZoneCallback(SettingActivity activity, com.kaopiz.kprogresshud.KProgressHUD progressHud) {
        this.activity = activity;
        this.progressHud = progressHud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleHuntingZoneResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressHud.dismiss();
        Toast.makeText(activity, activity.getResources().getString(R.string.HttpError), Toast.LENGTH_SHORT).show();
    }

    public void handleHuntingZoneResult(String response, int id) {
        // progressHud.dismiss() runs on success, on failure and on a network error.
        boolean status = AppUtils.parseStatus(response);
        if (status) {
            progressHud.dismiss();
            Log.d("devlog", response);
            // The local record changes only after the server accepts the value, so a rejected
            // distance leaves the stored zone unchanged; the slider is not moved back on any path.
            activity.information.setHuntingZone(activity.huntingZone);
            activity.informationDao.update(activity.information);
            Toast.makeText(activity, "已更新", Toast.LENGTH_SHORT).show();
        } else {
            progressHud.dismiss();
            Toast.makeText(activity, activity.getResources().getString(R.string.EditDIstanceError), Toast.LENGTH_SHORT).show();
        }
    }
}
