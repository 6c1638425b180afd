/*
 * Accept-button click handler that calls the dialog's accept callback as it stands at click time,
 * doing nothing when none is set.
 */
package help.wutuo.smart.core.view;

import android.view.View;

class PollAcceptClickListener implements View.OnClickListener {
    final PollDialog dialog;

    PollAcceptClickListener(PollDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.acceptListener != null) {
            dialog.acceptListener.onAccept();
        }
    }
}
