package help.wutuo.smart.core.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PayErrorConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final WalletPayOrderCallback parent;

    PayErrorConfirmListener(WalletPayOrderCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Dismisses the dialog kept open by a failed order, then calls clear() on mPwdView.
        parent.activity.progressDialog.dismiss();
        parent.activity.mPwdView.clear();
    }
}
