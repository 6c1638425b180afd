package help.wutuo.smart.core.activity;

import com.jungly.gridpasswordview.GridPasswordView;

class WithdrawPasswordListener implements GridPasswordView.a_2 {
    final WalletWithdrawActivity activity;

    WithdrawPasswordListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty. Only b starts a withdrawal, using the entered password.
     */
    @Override
    public void a(String password) {

    }

    @Override
    public void b(String password) {
        activity.requestWithdraw(password);
    }
}
