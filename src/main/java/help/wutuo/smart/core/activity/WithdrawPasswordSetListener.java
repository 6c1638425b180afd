/*
 * Dialog button handler that closes the withdraw popup and opens the password edit screen, with no
 * extras.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class WithdrawPasswordSetListener implements DialogInterface.OnClickListener {
    final WalletWithdrawActivity activity;

    WithdrawPasswordSetListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The popup is dismissed first, so its dismiss listener restores the window alpha before
        // the next screen opens.
        activity.popupWindow.dismiss();
        Intent intent = new Intent(activity, PasswordEditActivity.class);
        activity.startActivity(intent);
    }
}
