/*
 * Confirm-button listener that calls activity.deleteCard with the bean captured when the dialog
 * was built, whatever the button index.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import help.wutuo.smart.model.activitybean.CardListBaen;

class CardListDeleteConfirmListener implements DialogInterface.OnClickListener {
    final CardListActivity activity;

    final CardListBaen.DataBean bean;

    CardListDeleteConfirmListener(CardListActivity activity, CardListBaen.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteCard(bean);
    }
}
