/*
 * Runs the cancel action chosen when the dialog was built. The button that was pressed is not
 * consulted.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class DialogActionListener implements DialogInterface.OnClickListener {

    final MainActivity activity;
    final int actionId;

    DialogActionListener(MainActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {

        // Action 8 cancels a published order and action 3 a received order. Both pass
        // activity.cancelReason, as filled by RadioCheckListener or SearchTextWatcher. Any other
        // id does nothing.
        switch (actionId) {
            case 8:
                activity.cancelPublishedOrder(activity.cancelReason);
                break;
            case 3:
                activity.cancelReceivedOrder(activity.cancelReason);
                break;
            default:
                break;
        }
    }
}
