/*
 * Shows the result of a PhoneEditSecondActivity request to the user. Whether parseStatus accepts
 * or rejects the reply, the server's own message appears as a short toast, so all of the wording
 * comes from the server. A transport error shows the generic HTTP error as a long toast. No
 * activity state is changed.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class PhoneSecondCallback extends StringCallback {
    private final PhoneEditSecondActivity activity;

    PhoneSecondCallback(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleResult((String)response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_LONG).show();
    }

    public void handleResult(String response, int id) {
        if(AppUtils.parseStatus(response)){
            Toast.makeText(activity,AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(activity,AppUtils.parseMessage(response),Toast.LENGTH_SHORT).show();
        }
    }
}
