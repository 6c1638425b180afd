/*
 * Handles the reply to making the address at position the default in UsuallyAddressActivity. On a
 * true status it reloads the address list. On a false status or a network error it shows a toast
 * and dismisses the loading dialog.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import com.zhy.http.okhttp.callback.StringCallback;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;

import okhttp3.Call;

class SetDefaultAddressCallback extends StringCallback {
    final int position;
    final UsuallyAddressActivity activity;

    SetDefaultAddressCallback(UsuallyAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(String response, int id) {
            handleSetDefault(response, id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Toast.makeText(activity.activity, R.string.HttpError, Toast
                .LENGTH_SHORT).show();
        activity.loadingDialog.dismiss();
    }

    public void handleSetDefault(String response, int id) {
        boolean status = AppUtils.parseStatus(response);
        if (status) {
            // get(position) reads the list as it stands when the reply arrives, so position must
            // still be a valid index. If that address has status 1, AppUtils.setAddress receives
            // "设置自己常用的地址" (set your own usual address).
            if (activity.addresses.get(position).getStatus() == 1) {
                AppUtils.setAddress(activity, "设置自己常用的地址");
            }
            // The loading dialog stays up here; AddressListCallback clears hasLoaded and dismisses
            // the dialog once the reloaded list arrives.
            activity.hasLoaded = true;
            activity.loadAddresses();
        } else {
            Toast.makeText(activity.activity, AppUtils.parseMessage(response),
                    Toast.LENGTH_SHORT).show();
            activity.loadingDialog.dismiss();
        }
    }
}
