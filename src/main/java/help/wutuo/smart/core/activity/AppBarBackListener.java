/*
 * Closes AddUsuallyAddressActivity when the personal app bar reports a back click through its
 * checkNetwork callback.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class AppBarBackListener implements PersonalAppBar.BackClickListener {
    @Override
    public void checkNetwork() {
        this.activity.finish();
    }

    final AddUsuallyAddressActivity activity;

    AppBarBackListener(AddUsuallyAddressActivity activity) {
        this.activity = activity;
    }
}
