/*
 * Closes the order detail screen: the app bar's back callback, checkNetwork, only calls finish()
 * on the activity.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PersonalAppBar;

class OrderDetailBackListener implements PersonalAppBar.BackClickListener {
    final OrderDetailActivity activity;

    OrderDetailBackListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override public void checkNetwork() {
        activity.finish();
    }
}
