/*
 * App bar back handler for the logo edit screen; its checkNetwork callback simply finishes the
 * activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class PersonalEditLogoBackListener implements PersonalAppBar.BackClickListener {
    private final PersonalEditLogoActivity activity;

    PersonalEditLogoBackListener(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        activity.finish();
    }
}
