/*
 * Dialog button handler that calls SettingActivity's startUpdate when clicked and does nothing
 * else.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class SettingLogoutConfirmListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    SettingLogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startUpdate();
    }
}
