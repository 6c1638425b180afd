/*
 * Dialog button handler for SettingActivity that passes the switch's current checked state back
 * into setCheckedImmediately and does nothing else.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CheckedRevertDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    CheckedRevertDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.switchButton.setCheckedImmediately(activity.switchButton.isChecked());
    }
}
