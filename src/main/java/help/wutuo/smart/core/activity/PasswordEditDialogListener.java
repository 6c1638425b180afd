/*
 * Dialog button handler that opens PasswordEditActivity from SecritySetActivity with no extras;
 * SecritySetActivity is not finished, so it stays beneath the new screen.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.content.Intent;

class PasswordEditDialogListener implements DialogInterface.OnClickListener {
    final SecritySetActivity activity;

    PasswordEditDialogListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, PasswordEditActivity.class);
        activity.startActivity(intent);
    }
}
