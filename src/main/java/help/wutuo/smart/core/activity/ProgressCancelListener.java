package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.j;

/**
 * Cancels activity.payCall when a() runs; a null payCall means no request was started.
 */
class ProgressCancelListener implements j {
    final SecritySetActivity activity;

    ProgressCancelListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(DialogInterface dialog) {
        // 取消HTTP请求
        if (activity.payCall != null) {
            activity.payCall.cancel();
        }
    }
}
