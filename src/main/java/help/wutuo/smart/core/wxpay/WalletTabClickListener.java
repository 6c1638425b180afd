/*
 * Tab-click handler with the same effect as the wallet option handler: it checks mCbOrderPayWallet
 * and clears the Wx and Ali boxes.
 */
package help.wutuo.smart.core.wxpay;

import android.view.View;

class WalletTabClickListener implements View.OnClickListener
{
    final WxPay pay;

    WalletTabClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void onClick(View v)
    {
        pay.mCbOrderPayWallet.setChecked(true);
        pay.mCbOrderPayWx.setChecked(false);
        pay.mCbOrderPayAli.setChecked(false);
    }
}
