/*
 * Reply handler for saving an edited address. Every outcome first dismisses progressDialog.
 * Success then finishes the activity. A business error shows a toast with the message parsed from
 * the body, and a transport failure shows the generic HTTP error toast; in both cases the screen
 * stays open.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class EditAddressSaveCallback implements ResponseCallback {
    final EditUsuallyAddressActivity activity;

    EditAddressSaveCallback(EditUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.progressDialog.dismiss();
        activity.finish();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, AppUtils.parseMessage(new String(responseBody)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
