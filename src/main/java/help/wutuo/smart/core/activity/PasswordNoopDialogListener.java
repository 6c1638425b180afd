/*
 * Dialog button handler whose click takes no action, leaving the password screen as it is.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class PasswordNoopDialogListener implements DialogInterface.OnClickListener {
    private final PasswordEditActivity activity;

    PasswordNoopDialogListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
