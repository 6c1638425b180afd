/*
 * Confirm button of the add-friend dialog. It passes the stored content string to submitCards,
 * then resets dialogShowing to false, the same flag the cancel button resets.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class ConfirmAddFriendListener implements DialogInterface.OnClickListener {
    private final ScanQrCodeActivity activity;
    private final String content;

    ConfirmAddFriendListener(ScanQrCodeActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.submitCards(content);
        activity.dialogShowing = false;
    }
}
