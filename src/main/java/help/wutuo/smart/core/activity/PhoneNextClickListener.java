/*
 * Next button of the second phone step. It calls submitCode only when codeEdit holds some text.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PhoneNextClickListener implements View.OnClickListener {
    private final PhoneEditSecondActivity activity;

    PhoneNextClickListener(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With a blank field the click does nothing: no request is sent and no message is shown.
        if (activity.codeEdit.getText().toString() != null && !activity.codeEdit.getText().toString().equals("")) {
            activity.submitCode();
        }
    }
}
