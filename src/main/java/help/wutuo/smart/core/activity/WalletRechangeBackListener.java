/*
 * Back handler for the recharge screen. Its checkNetwork callback only finishes the activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class WalletRechangeBackListener implements PersonalAppBar.BackClickListener {
    final WalletRechangeActivity activity;

    WalletRechangeBackListener(WalletRechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
