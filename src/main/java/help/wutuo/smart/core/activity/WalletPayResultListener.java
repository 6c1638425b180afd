/*
 * Password grid callback for the pay screen. Once all digits are entered, the password is passed
 * to submitPayment.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.wallet.OnPasswordFinishListener;

class WalletPayResultListener implements OnPasswordFinishListener {
    final WalletPayActivity activity;

    WalletPayResultListener(WalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String password) {
        activity.submitPayment(password);
    }
}
