/*
 * App bar back handler for the personal edit screen; its checkNetwork callback simply closes the
 * screen.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class PersonalEditBackListener implements PersonalAppBar.BackClickListener {
    private final PersonalEditActivity activity;

    PersonalEditBackListener(PersonalEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
