/*
 * Cancel-button click handler that calls the dialog's cancel callback, read at click time, or does
 * nothing if unset.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class PollCancelClickListener implements View.OnClickListener {
    final PollDialog dialog;

    PollCancelClickListener(PollDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.cancelListener != null) {
            dialog.cancelListener.onCancel();
        }
    }
}
