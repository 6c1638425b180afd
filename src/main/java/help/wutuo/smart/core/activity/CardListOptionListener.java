/*
 * Handles the long-press option list for one card by mapping the chosen row index to an action on
 * the activity.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;
import android.util.Log;

import help.wutuo.smart.model.activitybean.CardListBaen;

class CardListOptionListener implements DialogInterface.OnClickListener {
    final CardListActivity activity;

    final CardListBaen.DataBean bean;

    CardListOptionListener(CardListActivity activity, CardListBaen.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.d("CardListActivity", i + "");
        // Index 0 opens the edit dialog and index 1 the delete confirm; any other index is logged
        // and ignored.
        switch (i) {
            case 0: //Modify
                activity.showEditDialog(bean);
                break;
            case 1: //Delete
                activity.showDeleteConfirm(bean);
                break;
        }
    }
}
