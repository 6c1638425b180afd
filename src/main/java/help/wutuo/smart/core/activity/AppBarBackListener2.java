package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

/**
 * checkNetwork() here only finishes UserAgreementActivity; it does no network check.
 */
class AppBarBackListener2 implements PersonalAppBar.BackClickListener {
    final UserAgreementActivity activity;

    AppBarBackListener2(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
