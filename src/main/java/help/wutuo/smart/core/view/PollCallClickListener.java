/*
 * Phone-button click handler that calls the dialog's call callback as it stands at click time, or
 * does nothing when unset.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class PollCallClickListener implements View.OnClickListener {
    final PollDialog dialog;

    PollCallClickListener(PollDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callListener != null) {
            dialog.callListener.onCall();
        }
    }
}
