/*
 * Handles the gender sync response. On a true "status" it writes genderId into the activity's
 * cached information and saves it through informationDao. Errors are only logged.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class SyncGenderCallback extends StringCallback {
    final BindLoginActivity activity;

    final long genderId;

    SyncGenderCallback(BindLoginActivity activity, long idGender) {
        this.activity = activity;
        this.genderId = idGender;
    }

    @Override
    public void onResponse(String s, int id) {
        handleGenderResponse(s, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(BindLoginActivity.TAG, "-同步微信性别->>error:" + e.getMessage());
    }

    public void handleGenderResponse(String s, int id) {
        JSONObject object = JSON.parseObject(s);
        boolean status = object.getBoolean("status");
        // A false status leaves both the cached and stored gender unchanged.
        if (status) {
            Log.i(BindLoginActivity.TAG, "-同步微信性别->>success");
            activity.information.setGenderID(genderId);
            activity.informationDao.updateInformation(activity.information);
        }

    }
}
