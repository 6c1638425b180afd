/*
 * Fills the amount field with the full balance.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class WithdrawFillListener implements View.OnClickListener {
    final WalletWithdrawActivity activity;

    WithdrawFillListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The money value is turned into text with String.valueOf before it goes into amountInput.
        String money = String.valueOf(activity.balance.getMoney());
        activity.amountInput.setText(money);
    }
}
