/*
 * Click handler that holds SecritySetActivity and acts on its passwordPopup.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

/**
 * The back arrow of the pay-password popup closes the popup.
 */
class PopupBackClickListener implements View.OnClickListener {
    final SecritySetActivity activity;

    PopupBackClickListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the popup; entered digits are not cleared here.
        activity.passwordPopup.dismiss();
    }
}
