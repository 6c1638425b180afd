/*
 * Runnable that opens SettingActivity from the MainActivity reached through the
 * MainNavigationListener. It does so only when LoginChecker reports a logged-in user; otherwise it
 * does nothing.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.util.LoginChecker;

class OpenSettingsTask implements Runnable {

    final MainNavigationListener holder;

    OpenSettingsTask(MainNavigationListener listener) {
        this.holder = listener;
    }

    @Override
    public void run() {
        if (LoginChecker.isLoggedIn(holder.activity.context)) {
            Intent intent = new Intent(holder.activity.context, SettingActivity.class);
            holder.activity.startActivity(intent);
        }
    }
}
