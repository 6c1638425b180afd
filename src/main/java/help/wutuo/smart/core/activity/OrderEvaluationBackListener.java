/*
 * Handles the evaluation screen's app bar back action through its checkNetwork callback. When
 * mFrom is 0 the screen simply closes; otherwise the order list screen is opened on top without
 * finishing this one.
 */
package help.wutuo.smart.core.activity;

import android.content.Intent;

import help.wutuo.smart.core.view.PersonalAppBar;

class OrderEvaluationBackListener implements PersonalAppBar.BackClickListener {
    private final OrderEvaluationActivity activity;

    OrderEvaluationBackListener(OrderEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkNetwork() {
        if (activity.mFrom == 0) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, MyOrderActivity.class);
            activity.startActivity(intent);
        }
    }
}
