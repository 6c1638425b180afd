/*
 * Cancel click that dismisses RechangeActivity's popup. PopupWindow.dismiss fires the popup's
 * dismiss listener, if one is set.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class RechangeCancelClickListener implements View.OnClickListener {
    private final RechangeActivity activity;

    RechangeCancelClickListener(RechangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popup.dismiss();
    }
}
