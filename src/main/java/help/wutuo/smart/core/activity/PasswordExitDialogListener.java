/*
 * Dialog button handler that closes the password edit screen, whichever button triggered it.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class PasswordExitDialogListener implements DialogInterface.OnClickListener {
    private final PasswordEditActivity activity;

    PasswordExitDialogListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
