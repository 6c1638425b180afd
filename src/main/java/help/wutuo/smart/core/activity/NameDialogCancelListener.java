/*
 * Dismiss listener for PersonalEditNameActivity's HUD. It cancels activity.request when it is
 * non-null, so closing the HUD also stops the pending request.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class NameDialogCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    private final PersonalEditNameActivity activity;

    NameDialogCancelListener(PersonalEditNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.request != null) {
            activity.request.cancel();
        }
    }
}
