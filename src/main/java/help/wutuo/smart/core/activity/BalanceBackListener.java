/*
 * Connects the personal app bar's back callback to the balance detail screen, which it holds from
 * construction.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class BalanceBackListener implements PersonalAppBar.BackClickListener {
    /**
     * Set once and never replaced.
     */
    final BalanceDetailActivity activity;

    BalanceBackListener(BalanceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The back click only finishes the balance detail screen.
     */
    @Override public void checkNetwork() {
        activity.finish();
    }
}
