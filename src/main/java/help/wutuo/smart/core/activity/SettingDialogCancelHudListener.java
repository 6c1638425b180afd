package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.j;

/**
 * Cancels activity.allowCall when a() runs; a null allowCall means none was started.
 */
class SettingDialogCancelHudListener implements j {
    final SettingActivity activity;

    SettingDialogCancelHudListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog) {
        if (activity.allowCall != null) {
            activity.allowCall.cancel();
        }
    }
}
