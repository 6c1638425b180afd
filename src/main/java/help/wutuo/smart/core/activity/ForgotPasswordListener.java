/*
 * Dialog button that leads from the pay-password popup to PasswordEditActivity. It dismisses
 * SecritySetActivity.passwordPopup before starting the new activity, so the popup is already
 * closed when the user comes back.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class ForgotPasswordListener implements DialogInterface.OnClickListener {
    private final SecritySetActivity activity;

    ForgotPasswordListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.passwordPopup.dismiss();
        Intent intent = new Intent(activity, PasswordEditActivity.class);
        activity.startActivity(intent);
    }
}
