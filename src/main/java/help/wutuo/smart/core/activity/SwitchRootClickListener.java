/*
 * Handles a click for SecritySetActivity's closePaySwitch. While the switch is unchecked, a
 * password step comes first: payPassWord equal to "1" opens the password popup, and any other
 * value opens the set-password dialog. While the switch is checked, closePayState becomes 0 and
 * changeClosePay applies it at once, with no password.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class SwitchRootClickListener implements View.OnClickListener {
    private final SecritySetActivity activity;

    SwitchRootClickListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.closePaySwitch.isChecked()) {
            if (activity.balance.getPayPassWord().equals("1")) {//是否已经设置过支付密码
                activity.showPasswordPopup();
            } else {
                activity.showSetPasswordDialog();
            }
        } else {
            activity.closePayState = 0;
            activity.changeClosePay(activity.closePayState);
        }
    }

}
