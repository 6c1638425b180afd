/*
 * When the poll dialog is accepted, sets useSelected, sends MainActivity's accept-order request
 * and then dismisses the dialog.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PollDialog;

class PollConfirmListener implements PollDialog.OnAcceptListener {
    @Override
    public void onAccept() {
        activity.useSelected = true;

        activity.acceptOrderRequest();

        activity.pollDialog.dismiss();
    }

    final MainActivity activity;

    PollConfirmListener(MainActivity activity) {
        this.activity = activity;
    }
}
