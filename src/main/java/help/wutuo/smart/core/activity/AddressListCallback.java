/*
 * Receives the reply to the address list request made by UsuallyAddressActivity and turns it into
 * a refreshed list or an error toast. On a true status the activity parses the reply and the
 * adapter is told its data changed. A false status shows the server's message, and a network error
 * shows the HttpError string.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

/**
 * Handles the address list reply; hasLoaded is cleared on every path, and loadingDialog.dismiss() runs
 * on success, failure and network error.
 */
class AddressListCallback extends StringCallback {
    final UsuallyAddressActivity activity;

    AddressListCallback(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        handleAddressList(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.activity, R.string.HttpError, Toast.LENGTH_SHORT)
                .show();
        activity.loadingDialog.dismiss();
        activity.hasLoaded = false;
    }

    public void handleAddressList(String response, int id) {
        // SetDefaultAddressCallback sets hasLoaded to true just before calling loadAddresses, and
        // this line clears it once that list reply arrives.
        activity.hasLoaded = false;
        boolean status = AppUtils.parseStatus(response);
        if (status) {
            activity.loadingDialog.dismiss();
            // The reply is parsed before notifyDataSetChanged, so the adapter redraws after the
            // activity has read the new reply.
            activity.parseAddresses(response);
            activity.addressAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity.activity, AppUtils.parseMessage(response),
                    Toast.LENGTH_SHORT).show();
            activity.loadingDialog.dismiss();
        }
    }
}
