/*
 * Handles the withdrawal request reply. Success passes the raw bytes to onPasswordBytes, closes
 * the static progress dialog and finishes the screen. Business errors and failures close the
 * dialog and show a toast.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class WalletWithdrawHttpHandler implements ResponseCallback {
    final WalletWithdrawActivity activity;

    WalletWithdrawHttpHandler(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("bbbb", new String(responseBody));
        // The body is handed over before the dialog closes and before finish().
        activity.onPasswordBytes(responseBody);
        WalletWithdrawActivity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("bbbb", new String(responseBody));
        WalletWithdrawActivity.progressDialog.dismiss();
        // The toast text comes from parseMessage on the body decoded as a string with the platform
        // charset.
        Toast.makeText(activity, AppUtils.parseMessage(new String(responseBody)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Log.d("bbbb", new String(responseBody));
        WalletWithdrawActivity.progressDialog.dismiss();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
