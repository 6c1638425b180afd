/*
 * Dialog button listener that passes the clicked dialog to DialogUtil.showDialog and ignores the
 * button index and the held activity.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import help.wutuo.smart.core.util.DialogUtil;

class CardListCancelListener implements DialogInterface.OnClickListener {
    final CardListActivity activity;

    CardListCancelListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface iface, int i) {
        DialogUtil.showDialog(iface);
    }
}
