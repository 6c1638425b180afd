package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.aboutCall when the dialog is dismissed; a null aboutCall means none was started.
 */
class SettingProgressCancelListener implements OnDismissListener {
    final SettingActivity activity;

    SettingProgressCancelListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.aboutCall != null) {
            activity.aboutCall.cancel();
        }
    }
}
