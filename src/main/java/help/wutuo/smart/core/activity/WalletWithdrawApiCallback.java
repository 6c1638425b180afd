/*
 * Callback for the withdrawal pay-password check. A pass goes on to submitWithdraw(). A business
 * error counts one more wrong attempt and shows the error dialog. A transport failure shows the
 * shared HTTP error toast.
 */
package help.wutuo.smart.core.activity;

import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

/**
 * Handles the pay-password check made before a withdrawal. passwordView.clearPassword() runs on every outcome.
 */
class WalletWithdrawApiCallback implements ResponseCallback {
    final WalletWithdrawActivity activity;

    WalletWithdrawApiCallback(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // submitWithdraw() is called before the grid is cleared.
        activity.submitWithdraw();
        activity.passwordView.clearPassword();
    }

    @Override
    public void onBusinessError(int statusCode, Header[] headers, byte[] responseBody) {
        // The attempt count is read and written back through AppUtils with the activity as
        // context. For example, a stored 2 becomes 3.
        int catchCount = AppUtils.getCatchCount(activity);
        AppUtils.setCatchCount(activity, catchCount + 1);
        activity.showPasswordErrorDialog();
        activity.passwordView.clearPassword();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.passwordView.clearPassword();
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
