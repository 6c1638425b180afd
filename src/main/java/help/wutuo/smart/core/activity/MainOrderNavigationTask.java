package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.util.LoginChecker;

class MainOrderNavigationTask implements Runnable {
    final MainNavigationListener owner;

    MainOrderNavigationTask(MainNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The order screen opens only when isLoggedIn returns true. Otherwise nothing starts here.
        if (LoginChecker.isLoggedIn(owner.activity.context)) {
            Intent intent = new Intent(owner.activity.context, MyOrderActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
