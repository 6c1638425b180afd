/*
 * Back-click handler for CertificationStatusActivity's app bar. Its checkNetwork callback only
 * finishes the activity, with no other check.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class CertificationStatusBackListener implements PersonalAppBar.BackClickListener {
    final CertificationStatusActivity activity;

    CertificationStatusBackListener(CertificationStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
