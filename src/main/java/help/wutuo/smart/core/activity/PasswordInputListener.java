/*
 * Drives the two-entry new password flow on the password screen, and acts only while step is 1. In
 * subStep 2 it keeps the first entry, advances to subStep 3 and clears the input for confirmation.
 * In subStep 3 a matching entry enables the submit button and hides the virtual keyboard, while a
 * mismatch clears the input and shows an error toast. Other steps and subSteps are ignored.
 */
package help.wutuo.smart.core.activity;

import android.view.View;
import android.widget.Toast;

import help.wutuo.smart.core.wallet.OnPasswordFinishListener;

class PasswordInputListener implements OnPasswordFinishListener {

    private final PasswordEditActivity activity;

    PasswordInputListener(PasswordEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(String password) {
        if (activity.step == 1) {
            switch (activity.subStep) {
                case 2:
                    activity.firstPassword = password;
                    activity.subStep = 3;
                    activity.updateStepView();
                    activity.editPasswordView.clearInput();
                    break;
                case 3:
                    if (activity.firstPassword.equals(password)) {
                        activity.submitButton.setEnabled(true);
                        activity.editPasswordView.getVirtualKeyboardView().setVisibility(View.INVISIBLE);
                    } else {
                        activity.editPasswordView.clearInput();
                        Toast.makeText(activity, "核对密码错误", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }
}
