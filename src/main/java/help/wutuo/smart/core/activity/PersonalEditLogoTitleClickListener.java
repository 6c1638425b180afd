/*
 * App bar menu handler for the logo edit screen; it opens the same menu as the logo click handler,
 * via showMenu.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

import help.wutuo.smart.core.view.PersonalAppBar;

class PersonalEditLogoTitleClickListener implements PersonalAppBar.MenuClickListener {
    private final PersonalEditLogoActivity activity;

    PersonalEditLogoTitleClickListener(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuClick(View v) {
        activity.showMenu();
    }
}
