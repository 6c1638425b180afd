/*
 * Bridges the poll dialog's call callback to a dial intent for a number fixed at construction.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;
import android.net.Uri;

import help.wutuo.smart.core.view.PollDialog;

/**
 * The poll dialog's call button: dials the publisher of the order entrusted to this user.
 */
class OnPollDialogCallListener implements PollDialog.OnCallClickListener {
    final MainActivity activity;
    /**
     * The number captured when the listener is created.
     */
    final String mobile;

    OnPollDialogCallListener(MainActivity activity, String mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onCall() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }
}
