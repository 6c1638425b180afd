/*
 * Handles the app bar's back callback, named checkNetwork, by finishing the owning WxPay screen.
 */
package help.wutuo.smart.core.wxpay;

import help.wutuo.smart.core.view.PersonalAppBar;

class BackClickListener implements PersonalAppBar.BackClickListener
{
    final WxPay pay;

    BackClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void checkNetwork()
    {
        pay.finish();
    }
}
