/*
 * Withdraw submit handler. When closePay is 1, the amount is checked and the withdrawal is sent
 * directly. Otherwise the password popup opens first.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

import help.wutuo.smart.R;

class WithdrawSubmitListener implements View.OnClickListener {
    final WalletWithdrawActivity activity;

    WithdrawSubmitListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.information.getClosePay() == 1) {
            String amount = activity.amountInput.getText().toString();
            // A lone "." is rejected with the minimum-amount message. An empty field reaches
            // parseDouble.
            if (amount.equals(".")) {
                Toast.makeText(activity.context, R.string.wallet_withdraw_min_money, Toast.LENGTH_SHORT).show();
            } else {
                // throws if the amount is not a valid number
                Double.parseDouble(amount);
                activity.submitWithdraw();
            }
        } else {
            // Any closePay value other than 1 asks for the pay password before withdrawing.
            activity.showPasswordPopup();
        }
    }
}
