package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class RetryPasswordListener implements DialogInterface.OnClickListener {
    private final SecritySetActivity activity;

    RetryPasswordListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Retry only calls passwordView.clearPassword(), and the catch count is left as it is.
        activity.passwordView.clearPassword();
    }
}
