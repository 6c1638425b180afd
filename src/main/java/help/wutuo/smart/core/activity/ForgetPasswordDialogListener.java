/*
 * Positive button of the wrong-password dialog. It clears the pay password grid and opens the
 * password edit screen, reaching the pay activity through the check callback that built the
 * dialog.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ForgetPasswordDialogListener implements DialogInterface.OnClickListener {
    final WalletPasswordCheckCallback parent;

    ForgetPasswordDialogListener(WalletPasswordCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.mPwdView.clear();
        parent.activity.startActivity(new Intent(parent.activity.context, PasswordEditActivity.class));
    }
}
