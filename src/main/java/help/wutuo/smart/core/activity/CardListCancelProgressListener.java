/*
 * On dismissal of the progress HUD, cancels the activity's listCall if one is set; the null check
 * covers a dismiss with no call assigned.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CardListCancelProgressListener implements com.kaopiz.kprogresshud.OnDismissListener {
    final CardListActivity activity;

    CardListCancelProgressListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.listCall != null) {
            activity.listCall.cancel();
        }
    }
}
