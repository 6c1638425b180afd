/*
 * Stops PollService through the activity held by the LogoutDialogListener it was built with; that
 * listener runs it on a new thread when logout is confirmed.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.service.PollService;

class StopPollServiceRunnable implements Runnable {
    final LogoutDialogListener logoutDialogListener;

    StopPollServiceRunnable(LogoutDialogListener logoutDialogListener) {
        this.logoutDialogListener = logoutDialogListener;
    }

    @Override
    public void run() {
        Intent serviceIntent = new Intent(logoutDialogListener.activity, PollService.class);
        logoutDialogListener.activity.stopService(serviceIntent);
    }
}
