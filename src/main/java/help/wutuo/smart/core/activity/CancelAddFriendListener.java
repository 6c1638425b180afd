/*
 * Cancel button of the add-friend dialog. It resets ScanQrCodeActivity.dialogShowing to false and
 * submits nothing.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CancelAddFriendListener implements DialogInterface.OnClickListener {
    private final ScanQrCodeActivity activity;

    CancelAddFriendListener(ScanQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.dialogShowing = false;
    }
}
