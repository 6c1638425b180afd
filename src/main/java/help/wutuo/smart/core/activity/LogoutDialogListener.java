/*
 * On confirmation, stops the polling service on a new thread through StopPollServiceRunnable and
 * then, without waiting for that thread, calls the activity's fetchPersonalInfo.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final SettingActivity activity;

    LogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new StopPollServiceRunnable(this))
                .start();
        activity.fetchPersonalInfo();
    }
}
