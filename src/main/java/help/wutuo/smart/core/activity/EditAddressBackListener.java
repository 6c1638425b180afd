/*
 * App bar back handler for EditUsuallyAddressActivity. Its checkNetwork callback only finishes the
 * activity, and this method saves nothing.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class EditAddressBackListener implements PersonalAppBar.BackClickListener {
    final EditUsuallyAddressActivity activity;

    EditAddressBackListener(EditUsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
