/*
 * Password grid listener for withdrawal. Each finished password goes to requestWithdraw on the
 * withdraw screen.
 */
package help.wutuo.smart.core.activity;

import com.jungly.gridpasswordview.GridPasswordView;

class WithdrawPasswordListener implements GridPasswordView.OnPasswordChangedListener {
    final WalletWithdrawActivity activity;

    WithdrawPasswordListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty. Only onInputFinish starts a withdrawal, using the entered password.
     */
    @Override
    public void onTextChanged(String password) {

    }

    @Override
    public void onInputFinish(String password) {
        // Called once the grid is full, and the complete password is passed on.
        activity.requestWithdraw(password);
    }
}
