/*
 * Runnable that MainNavigationListener stores as the drawer's pending action for the guide item.
 * When run, it opens StartViewsActivity without any login check.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

class MainGuideNavigationTask implements Runnable {
    final MainNavigationListener owner;

    MainGuideNavigationTask(MainNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.activity.context, StartViewsActivity.class);
        owner.activity.startActivity(intent);
    }
}
