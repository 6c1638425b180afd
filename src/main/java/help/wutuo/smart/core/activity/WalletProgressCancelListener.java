/*
 * When the wallet HUD is dismissed, requestCall is cancelled if it has been set. A null call is
 * skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class WalletProgressCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final WalletActivity activity;

    WalletProgressCancelListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.requestCall != null) {
            activity.requestCall.cancel();
        }
    }
}
