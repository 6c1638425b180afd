/*
 * When the progress dialog it listens to is dismissed, this cancels the order detail screen's
 * pending request, if requestCall is set.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CancelRequestListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final OrderDetailActivity activity;

    CancelRequestListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.requestCall != null) {
            activity.requestCall.cancel();
        }
    }
}
