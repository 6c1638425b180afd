/*
 * When the progress HUD is dismissed, cancels SecritySetActivity's pending infoCall, so closing
 * the HUD also stops that call. A null infoCall is skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class InfoProgressDismissListener implements com.kaopiz.kprogresshud.OnDismissListener {
    private final SecritySetActivity activity;

    InfoProgressDismissListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.infoCall != null) {
            activity.infoCall.cancel();
        }
    }
}
