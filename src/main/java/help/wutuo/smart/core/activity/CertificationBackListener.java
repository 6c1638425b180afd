/*
 * Calls activity.exitToStart when the app bar's right button is clicked; all exit logic lives in
 * the activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class CertificationBackListener implements PersonalAppBar.RightClickListener {
    final CertificationSinginActivity activity;

    CertificationBackListener(CertificationSinginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.exitToStart();
    }
}
