/*
 * Dialog button handler on the wallet screen that opens the password edit screen with "stage" set
 * to 1.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class WalletPasswordDialogListener implements DialogInterface.OnClickListener {
    final WalletActivity activity;

    WalletPasswordDialogListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PasswordEditActivity.class);
        // The stage extra tells PasswordEditActivity which step to begin at.
        intent.putExtra("stage", 1);
        activity.startActivity(intent);
    }
}
