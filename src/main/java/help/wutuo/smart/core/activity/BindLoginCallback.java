/*
 * Processes the bind-login reply. A true status stores the returned Information and User records
 * through the activity's DAOs and saves the phone and session token in AppUtils. It then publishes
 * the user into MainActivity's static fields, sets MyApplication.isLogin, closes the login screens
 * and registers for push. A false status shows the server message and closes the progress dialog.
 * A network error shows the generic network toast.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.wxapi.WXEntryActivity;

import okhttp3.Call;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

class BindLoginCallback extends StringCallback {
    final BindLoginActivity activity;

    BindLoginCallback(BindLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        Toast.makeText(activity.context, activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        // The data field holds a nested JSON string that is parsed again, and the failure message
        // is read from inside data rather than from the top level.
        JSONObject object = JSON.parseObject(response);
        JSONObject dataObject = JSON.parseObject(object.getString("data"));
        if (object.getBoolean("status")) {
            activity.information = JSON.parseObject(dataObject.getString("information"), Information.class);
            activity.user = JSON.parseObject(dataObject.getString("user"), User.class);
            activity.informationDao.insertOrReplace(activity.information);
            activity.userDao.insertOrReplace(activity.user);
            AppUtils.setPhone(activity.context, activity.user.getAccount());
            // The value under "session" becomes the token that later requests read back through
            // AppUtils.getSessionId.
            activity.token = dataObject.getString("session");
            AppUtils.setSessionId(activity.context, activity.token);
            activity.loadUserInfo();
            // Gender update and head-image download run after loadUserInfo, using the IDs of the
            // records just stored and the WeChat profile kept in WXEntryActivity.userInfo.
            activity.updateGender(activity.user.getID(), activity.information.getID());
            activity.downloadHeadImage(WXEntryActivity.userInfo);
            MainActivity.currentUser = activity.user;
            MainActivity.zoneInfo = activity.information;
            MyApplication.isLogin = true;
            // Closes the WeChat entry screen through the activity before this screen finishes;
            // push registration is sent last.
            activity.closeActivity(WXEntryActivity.instance);
            activity.finish();
            activity.registerPushDevice();
        } else {
            String message = dataObject.getString("message");
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
        }
    }
}
