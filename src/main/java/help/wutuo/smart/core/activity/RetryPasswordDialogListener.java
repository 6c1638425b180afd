package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class RetryPasswordDialogListener implements DialogInterface.OnClickListener {
    final WalletPasswordCheckCallback parent;

    RetryPasswordDialogListener(WalletPasswordCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Retry sends no request itself; it only calls clear() on mPwdView.
        parent.activity.mPwdView.clear();
    }
}
