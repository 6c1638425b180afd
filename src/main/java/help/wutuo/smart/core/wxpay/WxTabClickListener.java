/*
 * Selects the Wx payment option by checking mCbOrderPayWx and clearing the Ali and wallet boxes,
 * leaving one choice checked.
 */
package help.wutuo.smart.core.wxpay;

import android.view.View;

class WxTabClickListener implements View.OnClickListener
{
    final WxPay pay;

    WxTabClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void onClick(View v)
    {
        pay.mCbOrderPayWx.setChecked(true);
        pay.mCbOrderPayAli.setChecked(false);
        pay.mCbOrderPayWallet.setChecked(false);
    }
}
