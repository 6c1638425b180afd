/*
 * When the progress HUD on the address screen is dismissed, the request stored on that screen is
 * cancelled. A null request is skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class AddressProgressCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final Address activity;

    AddressProgressCancelListener(Address activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.request != null) {
            activity.request.cancel();
        }
    }
}
