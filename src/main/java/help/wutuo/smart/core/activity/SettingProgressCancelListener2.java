package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.zoneCall when a() runs; a null zoneCall means none was started.
 */
class SettingProgressCancelListener2 implements OnDismissListener {
    final SettingActivity activity;

    SettingProgressCancelListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.zoneCall != null) {
            activity.zoneCall.cancel();
        }
    }
}
