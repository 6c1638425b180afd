/*
 * Loads the list of protected devices into PersonalProtectedActivity. fastjson parses an accepted
 * reply into a Device wrapper, its data becomes activity.devices, and then setupAdapter is called.
 * A rejected reply shows the server's message. The raw reply is logged under the activity's tag
 * first.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.model.Device;

import okhttp3.Call;

class ProtectedDeviceCallback extends StringCallback {
    private final PersonalProtectedActivity activity;
    private final com.kaopiz.kprogresshud.KProgressHUD hud;

    ProtectedDeviceCallback(PersonalProtectedActivity activity, com.kaopiz.kprogresshud.KProgressHUD hud) {
        this.activity = activity;
        this.hud = hud;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        hud.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }

    public void handleResult(String response, int id) {
        Log.d(activity.tag, response);
        if (AppUtils.parseStatus(response)) {
            Device device = JSON.parseObject(response, Device.class);
            // devices is replaced before setupAdapter is called, so that call happens after the
            // newly parsed list is in place.
            activity.devices = device.getData();
            activity.setupAdapter();
        } else {
            Toast.makeText(activity, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }
        // This runs after both branches, so the HUD closes whether the reply was accepted or
        // rejected. onError closes it on its own path.
        hud.dismiss();
    }
}
