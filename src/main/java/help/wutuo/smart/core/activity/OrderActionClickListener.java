/*
 * Confirms a dialog by sending the reason held in cancelReason: action 3 cancels the order, action
 * 8 refunds it, and any other action does nothing. The which argument is ignored.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class OrderActionClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final int action;

    OrderActionClickListener(OrderDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 3:
                activity.cancelOrder(activity.cancelReason);
                break;
            case 8:
                activity.refundOrder(activity.cancelReason);
                break;
        }
    }
}
