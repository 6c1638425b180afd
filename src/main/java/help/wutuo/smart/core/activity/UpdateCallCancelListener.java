/*
 * Dismiss listener for SettingActivity's progress dialog that stops the pending update request.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.updateCall when the dialog is dismissed; a null updateCall means none was started.
 */
class UpdateCallCancelListener implements OnDismissListener {
    final SettingActivity activity;

    UpdateCallCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(activity.updateCall != null) {
            // Cancelling here stops the request when the user closes the dialog before it
            // finishes.
            activity.updateCall.cancel();
        }
    }
}
