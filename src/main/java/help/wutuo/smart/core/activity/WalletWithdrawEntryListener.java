/*
 * Withdraw button handler in the wallet header. It checks certification state and pay password
 * before the withdraw screen may open.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.view.View;

class WalletWithdrawEntryListener implements View.OnClickListener {
    final WalletBalanceBinder binder;

    WalletWithdrawEntryListener(WalletBalanceBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onClick(View v) {
        // Only certification value 4 may go on to withdraw.
        if (binder.activity.information.getCertification() == 4) {
            // A pay password value of "0" in the static balance leads to the set-password dialog
            // instead of the withdraw screen.
            if (WalletActivity.balance.getPayPassWord().equals("0")) {
                binder.activity.showSetPasswordDialog();
            } else {
                Intent intent = new Intent(binder.activity, WalletWithdrawActivity.class);
                // The static WalletActivity.balance is passed as the "data" extra.
                intent.putExtra("data", WalletActivity.balance);
                binder.activity.startActivity(intent);
            }
        } else {
            // Value 0 asks for real-name certification. Any other value other than 4 opens the
            // certification status screen with "start" set to 1.
            switch (binder.activity.information.getCertification()) {
                case 0:
                    binder.activity.showRealNameDialog();
                    break;
                default:
                    Intent intent = new Intent(binder.activity, CertificationStatusActivity.class);
                    intent.putExtra("start", 1);
                    binder.activity.startActivity(intent);
            }
        }
    }
}
