package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.allowCall when the dialog is dismissed; a null allowCall means none was started.
 */
class SettingDialogCancelHudListener implements OnDismissListener {
    final SettingActivity activity;

    SettingDialogCancelHudListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.allowCall != null) {
            activity.allowCall.cancel();
        }
    }
}
