/*
 * Click handler that opens the logo edit screen's menu through showMenu.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PersonalEditLogoClickListener implements View.OnClickListener {
    private final PersonalEditLogoActivity activity;

    PersonalEditLogoClickListener(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMenu();
    }
}
