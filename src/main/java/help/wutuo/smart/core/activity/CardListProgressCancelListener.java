/*
 * On dismissal of the progress HUD, cancels the activity's updateCall if one is set; the null
 * check covers a dismiss with no call assigned.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CardListProgressCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final CardListActivity activity;

    CardListProgressCancelListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.updateCall != null) {
            activity.updateCall.cancel();
        }
    }
}
