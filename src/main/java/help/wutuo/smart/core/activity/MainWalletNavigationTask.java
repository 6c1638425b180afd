package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.util.LoginChecker;

class MainWalletNavigationTask implements Runnable {
    final MainNavigationListener owner;

    MainWalletNavigationTask(MainNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The wallet screen opens only when isLoggedIn returns true. Otherwise nothing starts
        // here.
        if (LoginChecker.isLoggedIn(owner.activity.context)) {
            Intent intent = new Intent(owner.activity.context, WalletActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
