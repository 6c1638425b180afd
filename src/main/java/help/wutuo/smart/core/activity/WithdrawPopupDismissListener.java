/*
 * Runs when the withdraw popup closes and restores the activity window's alpha.
 */
package help.wutuo.smart.core.activity;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WithdrawPopupDismissListener implements PopupWindow.OnDismissListener {
    final WalletWithdrawActivity activity;

    WithdrawPopupDismissListener(WalletWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // alpha 1f is full opacity. The attributes are set back on the window so the change takes
        // effect.
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
    }
}
