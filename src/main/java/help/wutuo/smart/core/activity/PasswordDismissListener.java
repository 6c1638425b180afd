/*
 * Counterpart of the submit dismiss hook for the check request: dismissing the HUD cancels
 * checkCall when it is non-null and does nothing otherwise.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class PasswordDismissListener implements com.kaopiz.kprogresshud.OnDismissListener {
    private final PasswordEditActivity activity;

    PasswordDismissListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.checkCall != null) {
            activity.checkCall.cancel();
        }
    }
}
