/*
 * Dialog button handler for SettingActivity that ignores its click entirely, holding an activity
 * reference it never uses.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class SettingDialogEmptyListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingDialogEmptyListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
