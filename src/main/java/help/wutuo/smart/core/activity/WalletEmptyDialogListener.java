/*
 * Dialog button listener on the wallet screen whose onClick is empty.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class WalletEmptyDialogListener implements DialogInterface.OnClickListener {
    final WalletActivity activity;

    WalletEmptyDialogListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
