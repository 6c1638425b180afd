/*
 * Dismiss listener for PhoneEditSecondActivity's HUD. It cancels submitRequest when one is set, so
 * closing the HUD also stops the pending submission. A null request is skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class PhoneDialogCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    private final PhoneEditSecondActivity activity;

    PhoneDialogCancelListener(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.submitRequest != null) {
            activity.submitRequest.cancel();
        }
    }
}
