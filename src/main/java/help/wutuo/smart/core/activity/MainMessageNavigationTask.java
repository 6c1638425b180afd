package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.util.LoginChecker;

class MainMessageNavigationTask implements Runnable {
    final MainNavigationListener owner;

    MainMessageNavigationTask(MainNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The message screen opens only when isLoggedIn returns true. Otherwise nothing starts
        // here.
        if (LoginChecker.isLoggedIn(owner.activity.context)) {
            Intent intent = new Intent(owner.activity.context, MessageActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
