/*
 * Click handler that dismisses the withdraw screen's popup window.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class WithdrawDismissListener implements View.OnClickListener {
    final WalletWithdrawActivity activity;

    WithdrawDismissListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
