/*
 * Dialog button handler for SecritySetActivity whose click does nothing; it keeps the activity
 * reference but never reads it.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {
    final SecritySetActivity activity;

    EmptyDialogListener(SecritySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 空实现
    }
}
