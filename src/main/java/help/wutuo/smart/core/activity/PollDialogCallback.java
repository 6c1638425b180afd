/*
 * Forwards the PollDialog's cancel event to MainActivity.agreeOrder.
 */
package help.wutuo.smart.core.activity;

import help.wutuo.smart.core.view.PollDialog;

class PollDialogCallback implements PollDialog.OnCancelListener{

    final MainActivity activity;

    PollDialogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.agreeOrder();
    }
}
