/*
 * Back handler for the pay screen. Its checkNetwork callback just finishes the activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class WalletPayBackListener implements PersonalAppBar.BackClickListener {
    final WalletPayActivity activity;

    WalletPayBackListener(WalletPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
