/*
 * Reports the outcome of the add-friend request started from the QR scanner back to
 * ScanQrCodeActivity. Success and business errors both log the raw body and close the activity
 * before any toast appears. A transport failure shows the generic HTTP error and leaves the
 * activity open.
 */
package help.wutuo.smart.core.activity;

import android.util.Log;
import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class AddCardCallback implements ResponseCallback {
    private final ScanQrCodeActivity activity;

    AddCardCallback(ScanQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("ScanQrCodeActivity", new String(responseBody));
        activity.finish();
        Toast.makeText(activity, "添加好友成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        Log.d("ScanQrCodeActivity", new String(responseBody));
        activity.finish();
        int code = AppUtils.parseCode(new String(responseBody));
        // Only code 9 produces a message, which says the other party is already a friend. Any
        // other business error code closes the screen with no message.
        if (code == 9) {
            Toast.makeText(activity, "对方已经是您的好友了", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
        Log.d("ScanQrCodeActivity", "failed: ");
    }
}
