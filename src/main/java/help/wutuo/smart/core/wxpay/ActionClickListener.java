/*
 * Forwards the app bar's right-button click to the owning WxPay screen, which then submits its
 * report.
 */
package help.wutuo.smart.core.wxpay;

import help.wutuo.smart.core.view.PersonalAppBar;

class ActionClickListener implements PersonalAppBar.RightClickListener
{
    final WxPay pay;

    ActionClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void onRightClick()
    {
        pay.submitReport();
    }
}
