/*
 * Tab-click handler with the same effect as the Ali option handler: it checks mCbOrderPayAli and
 * clears the other two boxes.
 */
package help.wutuo.smart.core.wxpay;

import android.view.View;

class AliTabClickListener implements View.OnClickListener
{
    final WxPay pay;

    AliTabClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void onClick(View v)
    {
        pay.mCbOrderPayAli.setChecked(true);
        pay.mCbOrderPayWx.setChecked(false);
        pay.mCbOrderPayWallet.setChecked(false);
    }
}
