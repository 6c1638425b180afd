/*
 * Handles the reply after an address from the saved list is chosen. On a true status, the chosen
 * entry's detail is stored through AppUtils and the list is reloaded. On a false status or a
 * network error, the loading dialog is closed and a toast is shown.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class UsuallyAddressCallback extends StringCallback {
    final UsuallyAddressActivity activity;
    /**
     * Index into activity.addresses of the chosen entry. It is read only after the reply arrives,
     * so the list must not be reordered in between.
     */
    final int position;

    UsuallyAddressCallback(UsuallyAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(String response, int id) {
        handleSuccess(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // The HTTP error toast is shown and the loading dialog closed, leaving the list as it was.
        Toast.makeText(activity.context, R.string.HttpError, Toast.LENGTH_SHORT).show();
        activity.loadingDialog.dismiss();
    }

    public void handleSuccess(String response, int id) {
        // On success the chosen address detail is stored and the list reloaded. loadingDialog.dismiss()
        // is called here only on the failure and error paths.
        if (AppUtils.parseStatus(response)) {
            AppUtils.setAddress(activity, activity.addresses.get(position).getDetail());
            // hasLoaded is set before loadAddresses() starts the reload.
            activity.hasLoaded = true;
            activity.loadAddresses();
        } else {
            Toast.makeText(activity.context, AppUtils.parseMessage(response), Toast.LENGTH_SHORT).show();
            activity.loadingDialog.dismiss();
        }
    }
}
