/*
 * Dialog button listener whose handler does nothing, so the button just closes the dialog with no
 * extra action.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

class CardListNoopListener implements DialogInterface.OnClickListener {
    final CardListActivity activity;

    CardListNoopListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
