/*
 * On dismissal of the progress HUD, cancels the activity's deleteCall if one is set; the null
 * check covers a dismiss with no call assigned.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CardListLoadCancelListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final CardListActivity activity;

    CardListLoadCancelListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.deleteCall != null) {
            activity.deleteCall.cancel();
        }
    }
}
