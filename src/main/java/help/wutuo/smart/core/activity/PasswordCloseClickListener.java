/*
 * Click handler that asks the password screen to check the entered password, whichever view it is
 * attached to.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PasswordCloseClickListener implements View.OnClickListener {
    private final PasswordEditActivity activity;

    PasswordCloseClickListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkPassword();
    }


}
