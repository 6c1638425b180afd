/*
 * Cancels whichever of UsuallyAddressActivity's list, set-default and delete requests exist when
 * the progress dialog this listener is attached to is dismissed. Each request is null-checked, so
 * a request that was never started is skipped.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

class UsuallyAddressDismissListener implements OnDismissListener {
    final UsuallyAddressActivity activity;

    UsuallyAddressDismissListener(UsuallyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.addressCall != null) {
            activity.addressCall.cancel();
        }
        if (activity.setDefaultCall != null) {
            activity.setDefaultCall.cancel();
        }
        if (activity.deleteCall != null) {
            activity.deleteCall.cancel();
        }
    }
}
