/*
 * Handles the pay button by branching on whichever payment checkbox is checked. Wx shows a loading
 * dialog and sends the pay request, Ali only shows a toast, and wallet either opens
 * WalletPayActivity or submits the order. The tab and option listeners each leave one box checked,
 * so one branch normally runs.
 */
package help.wutuo.smart.core.wxpay;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import help.wutuo.smart.core.activity.MainActivity;
import help.wutuo.smart.core.activity.WalletPayActivity;

class PayOptionClickListener implements View.OnClickListener
{

    final WxPay pay;

    PayOptionClickListener(WxPay wxPay){
        pay=wxPay;
    }

    @Override
    public void onClick(View v)
    {
        Log.i("iii","clicked");
        if (pay.mCbOrderPayWx.isChecked())
        {
            pay.progressDialog.setMessage("加载中...");
            pay.progressDialog.show();
            pay.sendPayRequest();
        } else if (pay.mCbOrderPayAli.isChecked())
        {
            Toast.makeText(pay, "暂未开放支付宝支付，请使用微信支付", Toast.LENGTH_SHORT).show();
        } else if (pay.mCbOrderPayWallet.isChecked())
        {
            // The wallet path depends on the zone's getClosePay value: 0 passes the order id and
            // price to WalletPayActivity, 1 submits the order directly, and any other value does
            // nothing.
            if (MainActivity.zoneInfo.getClosePay() == 0)
            {
                Intent intent = new Intent(WxPay.appContext, WalletPayActivity.class);
                intent.putExtra("orderid", pay.outTradeNo);
                intent.putExtra("ordermoney", pay.orderPrice);
                pay.startActivity(intent);
            } else if (MainActivity.zoneInfo.getClosePay() == 1)
            {

                pay.submitOrder();
            }
        }

    }
}
