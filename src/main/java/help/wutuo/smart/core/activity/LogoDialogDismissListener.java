/*
 * Closes the logo edit screen's menu popup when the view this listener is attached to is clicked.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class LogoDialogDismissListener implements View.OnClickListener {
    private final PersonalEditLogoActivity activity;

    LogoDialogDismissListener(PersonalEditLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.menuPopup.dismiss();
    }
}
