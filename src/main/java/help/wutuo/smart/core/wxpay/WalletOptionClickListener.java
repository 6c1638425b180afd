/*
 * Selects the wallet payment option by checking mCbOrderPayWallet and clearing the Wx and Ali
 * boxes, so only one choice stays checked.
 */
package help.wutuo.smart.core.wxpay;

import android.view.View;

class WalletOptionClickListener implements View.OnClickListener
{
    final WxPay pay;

    WalletOptionClickListener(WxPay wxPay){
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
