/*
 * Calls sendCode on PhoneEditSecondActivity on each click, whichever view was clicked.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PhoneSecondBackListener implements View.OnClickListener {
    private final PhoneEditSecondActivity activity;

    PhoneSecondBackListener(PhoneEditSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sendCode();
    }
}
