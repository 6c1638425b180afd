/*
 * Click handler that forwards any click on its view to the password screen's submitPassword.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PasswordNextClickListener implements View.OnClickListener {

    private final PasswordEditActivity activity;

    PasswordNextClickListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPassword();
    }
}
