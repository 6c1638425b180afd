package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import com.kaopiz.kprogresshud.OnDismissListener;

/**
 * Cancels activity.payCall when the dialog is dismissed; a null payCall means no request was started.
 */
class ProgressCancelListener implements OnDismissListener {
    final SecritySetActivity activity;

    ProgressCancelListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 取消HTTP请求
        if (activity.payCall != null) {
            activity.payCall.cancel();
        }
    }
}
