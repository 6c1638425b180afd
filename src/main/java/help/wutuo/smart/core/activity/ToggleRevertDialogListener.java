/*
 * Dialog button handler that calls SettingActivity's postAllowEntrust with the opposite of the
 * switch's current state, for example false while it reads as checked.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class ToggleRevertDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    ToggleRevertDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.postAllowEntrust(!(activity.switchButton.isChecked()));
    }
}
