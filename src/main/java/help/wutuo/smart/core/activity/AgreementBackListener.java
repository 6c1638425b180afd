/*
 * Back-button handler for the agreement screen's app bar: the app bar calls its single callback,
 * and the screen held here is closed.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * checkNetwork() here only finishes UserAgreementActivity; it does no network check.
 */
class AgreementBackListener implements PersonalAppBar.BackClickListener {
    /**
     * The screen this listener closes, set once in the constructor.
     */
    final UserAgreementActivity activity;

    AgreementBackListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
