package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.updateCall when a() runs; a null updateCall means none was started.
 */
class SettingProgressCancelListener3 implements OnDismissListener {
    final SettingActivity activity;

    SettingProgressCancelListener3(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(activity.updateCall != null) {
            activity.updateCall.cancel();
        }
    }
}
