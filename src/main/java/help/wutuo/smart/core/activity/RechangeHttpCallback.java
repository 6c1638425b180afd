/*
 * Handles the reply to RechangeActivity's request through ResponseCallback. Each branch first
 * dismisses the static RechangeActivity.progressDialog. Only success finishes the activity; a
 * business error just logs, and a transport failure also shows the generic HTTP error toast.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class RechangeHttpCallback implements ResponseCallback {
    private final RechangeActivity activity;

    RechangeHttpCallback(RechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // progressDialog is static, and each branch dereferences it, so it must exist before any
        // reply arrives.
        RechangeActivity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        RechangeActivity.progressDialog.dismiss();
        Log.d("aaaa", "statusTrue: ");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        RechangeActivity.progressDialog.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        Log.d("aaaa", "failed: ");
    }

}
