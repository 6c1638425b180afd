/*
 * OkHttp callback for the logo upload. parseNetworkResponse returns null, so onResponse always
 * receives null; it only logs, dismisses progressDialog and finishes the activity. onError logs,
 * sets a failure message on the dialog and dismisses it, leaving the activity open.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

class CorpLogoUploadCallback extends Callback {
    final CorpLogoActivity activity;

    CorpLogoUploadCallback(CorpLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        return null;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.i(CorpLogoActivity.TAG, "上传头像onError");
        activity.progressDialog.setMessage("上传失败");
        activity.progressDialog.dismiss();
    }

    @Override
    public void onResponse(Object response, int id) {
        Log.i(CorpLogoActivity.TAG, "上传头像success");
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
