/*
 * When the progress HUD is dismissed, cancels the activity's pending submit request if one exists;
 * a null submitCall means there is nothing to cancel.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class PasswordDialogCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {

    private final PasswordEditActivity activity;

    PasswordDialogCancelListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.submitCall != null) {
            activity.submitCall.cancel();
        }
    }
}
