/*
 * Closes SecritySetActivity's password popup when the view this listener is attached to is
 * clicked.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final SecritySetActivity activity;

    DismissDialogListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.passwordPopup.dismiss();
    }
}
