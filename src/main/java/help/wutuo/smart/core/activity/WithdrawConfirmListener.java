/*
 * Dialog button handler on the withdraw screen that only clears the password grid, so another
 * password can be typed.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class WithdrawConfirmListener implements DialogInterface.OnClickListener {
    final WalletWithdrawActivity activity;

    WithdrawConfirmListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only clears passwordView; this button sends no request.
        activity.passwordView.clearPassword();

    }
}
