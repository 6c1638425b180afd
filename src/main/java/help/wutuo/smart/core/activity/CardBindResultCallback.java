/*
 * Handles the outcomes of the card-binding request. Success logs the raw body, shows a toast,
 * closes the shared progress dialog and opens BankCardManagerActivity. A business error shows the
 * server message from AppUtils.parseMessage and closes the dialog. A transport failure only shows
 * the generic HTTP error toast.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import help.wutuo.smart.R;
import help.wutuo.smart.core.util.AppUtils;
import help.wutuo.smart.core.http.ResponseCallback;

import org.apache.http.Header;

class CardBindResultCallback implements ResponseCallback {
    final CardAddCheckPhoneActivity activity;

    CardBindResultCallback(CardAddCheckPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        Log.d("aaaa", new String(bytes));
        Toast.makeText(activity, "绑定成功", Toast.LENGTH_SHORT).show();
        // progressDialog is a static field of CardAddCheckPhoneActivity, so it is reached through
        // the class, not the held instance.
        CardAddCheckPhoneActivity.progressDialog.dismiss();
        Intent intent = new Intent(activity, BankCardManagerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onBusinessError(int i, Header[] headers, byte[] bytes) {
        Toast.makeText(activity, AppUtils.parseMessage(new String(bytes)), Toast.LENGTH_SHORT).show();
        CardAddCheckPhoneActivity.progressDialog.dismiss();
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        Toast.makeText(activity, R.string.HttpError, Toast.LENGTH_SHORT).show();
    }
}
