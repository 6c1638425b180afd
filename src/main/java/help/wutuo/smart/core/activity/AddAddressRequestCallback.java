/*
 * Receives the result of the add-address request for the address screen. Every outcome first
 * dismisses the activity's progress dialog. Success then closes the screen, a business error shows
 * the server's parsed message, and a transport failure shows the generic HTTP error string.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class AddAddressRequestCallback implements ResponseCallback {
    private final AddUsuallyAddressActivity activity;

    AddAddressRequestCallback(AddUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

        // 关闭等待符
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        activity.progressDialog.dismiss();
        // The raw body is decoded with the platform default charset before AppUtils extracts the
        // message text.
        Toast.makeText(activity.context, AppUtils.parseMessage(new String(responseBody)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
