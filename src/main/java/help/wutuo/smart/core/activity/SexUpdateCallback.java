/*
 * Handles the reply to PersonalEditSexActivity's gender change. On acceptance it shows a toast and
 * writes activity.selectedGender to local storage through UserInfoParser and informationDao. On
 * rejection it shows the server's message, and a transport error shows the generic HTTP error. No
 * MyApplication.userInfoChanged flag is set here.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.UserInfoParser;

import okhttp3.Call;

/**
 * Handles the reply to a gender update. hud.dismiss() is called exactly once on every path.
 */
class SexUpdateCallback extends StringCallback {
    private final PersonalEditSexActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD hud;

    SexUpdateCallback(PersonalEditSexActivity activity, com.kaopiz.kprogresshud.KProgressHUD hud) {
        this.activity = activity;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        hud.dismiss();
    }

    public void handleResult(String response, int id) {
        Log.d("devuser", response);
        if (AppUtils.parseStatus(response)) {
            hud.dismiss();
            Toast.makeText(activity.context, "已更新", Toast.LENGTH_SHORT).show();
            // selectedGender is read when the reply arrives. For example, after the female click
            // it holds 2, and that 2 is what gets saved.
            UserInfoParser.updateGender(activity.context, activity.informationDao, activity.selectedGender);
        } else {
            Toast.makeText(activity.context, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            hud.dismiss();
        }
    }
}
