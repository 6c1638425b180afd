/*
 * Cancels FeedbackActivity's pending request whenever the progress HUD is dismissed. A null
 * requestCall is simply skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class FeedbackDismissListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final FeedbackActivity activity;

    FeedbackDismissListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.requestCall != null) {
            activity.requestCall.cancel();
        }
    }
}
