/*
 * Handles the server reply to PersonalEditNameActivity's nickname change, with AppUtils deciding
 * acceptance. On acceptance it shows a toast, sets the global MyApplication.userInfoChanged flag
 * and stores activity.nickname locally through UserInfoParser using both DAOs. On rejection it
 * shows the server's message. Transport errors log the exception and show the generic HTTP error
 * text.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.MyApplication;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.util.UserInfoParser;

import okhttp3.Call;

/**
 * Handles the reply to a nickname update. Every path, whether success, rejection or transport
 * error, calls hud.dismiss() once.
 */
class NameUpdateCallback extends StringCallback {
    private final PersonalEditNameActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD hud;

    NameUpdateCallback(PersonalEditNameActivity activity, com.kaopiz.kprogresshud.KProgressHUD hud) {
        this.activity = activity;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult((String)response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.d("devuser",e.toString());
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        hud.dismiss();
    }

    public void handleResult(String response, int id) {
        Log.d("devuser",response);
        if(AppUtils.parseStatus(response)){
            Toast.makeText(activity.context,"已更新", Toast.LENGTH_SHORT).show();
            hud.dismiss();
            // The local copy changes only after the server accepts, so a rejected nickname never
            // reaches userDao or informationDao.
            MyApplication.userInfoChanged =true;
            UserInfoParser.updateUserName(activity,activity.userDao, activity.informationDao,activity.nickname);
        }else{
            Toast.makeText(activity,AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            hud.dismiss();
        }
    }
}
