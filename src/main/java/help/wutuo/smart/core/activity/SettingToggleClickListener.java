/*
 * Handles taps on SettingActivity's switch. When the switch reads as checked, the cancel entrust
 * dialog is shown. Otherwise postAllowEntrust is called with true, the negation of the unchecked
 * state.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class SettingToggleClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingToggleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.switchButton.isChecked()) {
            activity.showCancelEntrustDialog();
        } else {
            activity.postAllowEntrust(!(activity.switchButton.isChecked()));
        }
    }
}
