/*
 * Loads the profile for the person info screen. On a true status, data.user and data.information
 * are parsed into the activity's user and information fields. bindUserInfo runs whatever the
 * status, so on a false status it sees the previous values. Parse errors skip binding and are only
 * printed, and network errors are only logged.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.User;

class UserInfoCallback extends StringCallback {
    private final PersonInfoActivity activity;

    UserInfoCallback(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(PersonInfoActivity.TAG, "loadUserDate error");
    }

    @Override
    public void onResponse(String response, int id) {
        parseUserResponse(response, id);
    }

    public void parseUserResponse(String response, int id) {
        try {
            JSONObject jb = new JSONObject(response);
            JSONObject info = jb.getJSONObject("data");
            if ("true".equals(jb.getString("status"))) {
                activity.user = JSON.parseObject(info.getString("user"), User.class);
                activity.information = JSON.parseObject(info.getString("information"), Information.class);
            }
            activity.bindUserInfo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
