/*
 * Click handler that forwards any click on its view to the password screen's requestVerifyCode.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PasswordEditClickListener implements View.OnClickListener {
    private final PasswordEditActivity activity;

    PasswordEditClickListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestVerifyCode();
    }


}
