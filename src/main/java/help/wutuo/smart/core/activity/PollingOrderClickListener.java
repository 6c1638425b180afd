/*
 * On tap, hides the polling order card and passes the activity's receivedOrder to
 * handleOrderUpdate, both reached through the receiver holder.
 */
package help.wutuo.smart.core.activity;

import android.view.View;

class PollingOrderClickListener implements View.OnClickListener {
    final MainActivity.UiReceiver holder;

    PollingOrderClickListener(MainActivity.UiReceiver receiver) {
        holder= receiver;
    }

    @Override
    public void onClick(View v) {
        holder.activity.mCvPollingOrder.setVisibility(View.GONE);
        holder.activity.handleOrderUpdate(holder.activity.receivedOrder);
    }
}
