/*
 * Negative-button handler for a dialog in SecritySetActivity.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

/**
 * "取消" on the set-password question: the dialog closes and the password-free switch stays as it
 * was.
 */
class SetPasswordCancelListener implements DialogInterface.OnClickListener {
    final SecritySetActivity activity;

    SetPasswordCancelListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog is closed; no field of the activity is touched.
        dialog.dismiss();
    }
}
