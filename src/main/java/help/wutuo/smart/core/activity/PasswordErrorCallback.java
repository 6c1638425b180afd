/*
 * Shows the server's reply to a password screen request as a toast. The text is read from
 * data.message; if the body is not JSON or lacks those keys, the exception is printed and no toast
 * appears. Network failures show the networkError string resource.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class PasswordErrorCallback extends StringCallback {
    private final PasswordEditActivity activity;

    PasswordErrorCallback(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity, activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        showErrorMessage(response, id);
    }

    public void showErrorMessage(String response, int id) {
        JSONObject jb;
        try {
            jb = new JSONObject(response);
            JSONObject info = jb.getJSONObject("data");
            String m = info.getString("message");
            Toast.makeText(activity, m, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
