/*
 * Dismiss listener for SettingActivity's dialog that stops its pending zone request.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.zoneCall when the dialog is dismissed; a null zoneCall means none was started.
 */
class ZoneCallCancelListener implements OnDismissListener {
    final SettingActivity activity;

    ZoneCallCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.zoneCall != null) {
            // Cancelling stops the request when the dialog is closed before the request finishes.
            activity.zoneCall.cancel();
        }
    }
}
