/*
 * Dialog button listener on the wallet screen whose onClick is empty.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class WalletCancelDialogListener implements DialogInterface.OnClickListener {
    final WalletActivity activity;

    WalletCancelDialogListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
