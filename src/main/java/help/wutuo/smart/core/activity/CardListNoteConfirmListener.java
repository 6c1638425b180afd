/*
 * Confirm-button listener for the memo dialog. Empty input sets an error on the layout and hands
 * the dialog to DialogUtil.dismissDialog. Otherwise it calls updateMemo with the text and hands
 * the dialog to DialogUtil.showDialog.
 */
package help.wutuo.smart.core.activity;

import android.content.DialogInterface;

import help.wutuo.smart.core.util.DialogUtil;
import help.wutuo.smart.model.activitybean.CardListBaen;

class CardListNoteConfirmListener implements DialogInterface.OnClickListener {
    final CardListActivity activity;

    final CardListBaen.DataBean bean;

    CardListNoteConfirmListener(CardListActivity activity, CardListBaen.DataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(DialogInterface iface, int i) {
        // Only length zero is rejected; whitespace-only text still reaches updateMemo.
        if (activity.dialogInput.getText().length() == 0) {
            //非法名称，提示错误
            activity.dialogInputLayout.setErrorEnabled(true);
            activity.dialogInputLayout.setError("备注名不能为空");
            DialogUtil.dismissDialog(iface);
        } else {
            activity.updateMemo(bean, activity.dialogInput.getText().toString());
            DialogUtil.showDialog(iface);
        }
    }
}
